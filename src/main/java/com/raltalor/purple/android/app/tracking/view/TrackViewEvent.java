package com.raltalor.purple.android.app.tracking.view;

/**
 * A screen that the user viewed.
 */
public final class TrackViewEvent {
}
