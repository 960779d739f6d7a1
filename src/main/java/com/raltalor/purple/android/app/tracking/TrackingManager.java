package com.raltalor.purple.android.app.tracking;

/**
 * The app's tracking manager, handed to tracking services through the TrackingServiceContext.
 */
public final class TrackingManager {
}
