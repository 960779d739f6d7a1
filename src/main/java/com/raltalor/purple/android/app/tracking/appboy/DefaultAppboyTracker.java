/*
 * Implements AppboyTracker by passing the application and configuration straight to the static
 * Appboy.configure call, adding no checks or changes.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appboy.Appboy;
import com.appboy.configuration.AppboyConfig;

public final class DefaultAppboyTracker implements AppboyTracker {

    @Override
    public void configure(@NonNull final Application application, @NonNull final AppboyConfig appboyConfig) {
        Appboy.configure(application, appboyConfig);
    }
}
