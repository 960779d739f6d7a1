package com.raltalor.purple.android.app.push;

/**
 * A received push message, handed to every PushManager.PushListener.
 */
public final class PushMessage {
}
