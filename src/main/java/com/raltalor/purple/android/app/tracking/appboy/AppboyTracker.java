/*
 * Declares one operation that applies an AppboyConfig to an Application; DefaultAppboyTracker
 * implements it with the SDK call.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appboy.configuration.AppboyConfig;

/**
 * Configures the {@link com.appboy.Appboy} tracker.
 */
public interface AppboyTracker {

    void configure(@NonNull final Application application, @NonNull final AppboyConfig appboyConfig);

}
