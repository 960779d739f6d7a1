/*
 * Keeps a set of push listeners and passes each new push token to all of them in turn. Because the
 * set is copy-on-write, each delivery loop walks a snapshot, so a listener can register or
 * unregister during a delivery.
 */
package com.raltalor.purple.android.app.push;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands what the push service delivers to every registered listener.
 */
public final class PushManager {

    /**
     * Being a set, it holds a listener that is registered twice only once.
     */
    private final Set<PushListener> pushListeners = new CopyOnWriteArraySet<>();

    public void registerPushListener(@NonNull final PushListener pushListener) {
        pushListeners.add(pushListener);
    }

    public void unregisterPushListener(@NonNull final PushListener pushListener) {
        pushListeners.remove(pushListener);
    }

    /**
     * Called by the push service with each new token.
     */
    public void onPushTokenChanged(@NonNull final String token) {
        for (final PushListener pushListener : pushListeners) {
            pushListener.onPushTokenChanged(token);
        }
    }

    public interface PushListener {

        void onPushReceived(@NonNull final PushMessage pushMessage);

        void onPushTokenChanged(@NonNull final String token);
    }
}
