/*
 * Bundles the Android application with five collaborators, all passed in together at construction,
 * so tracking code can receive them as one object. Each reference is final and set once in the
 * constructor, and the getters return the stored instances unchanged.
 */
package com.raltalor.purple.android.app.tracking;

import android.app.Application;

import androidx.annotation.NonNull;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.push.PushManager;

public final class TrackingServiceContext {

    @NonNull
    private final Application application;
    @NonNull
    private final TrackingManager trackingManager;
    @NonNull
    private final ConfigurationManager configurationManager;
    @NonNull
    private final ActionUrlManager actionUrlManager;
    @NonNull
    private final PushManager pushManager;
    @NonNull
    private final ConsentManagementPlatform consentManagementPlatform;

    public TrackingServiceContext(@NonNull final Application application, @NonNull final TrackingManager trackingManager, @NonNull final ConfigurationManager configurationManager, @NonNull final ActionUrlManager actionUrlManager, @NonNull final PushManager pushManager, @NonNull final ConsentManagementPlatform consentManagementPlatform) {
        this.application = application;
        this.trackingManager = trackingManager;
        this.configurationManager = configurationManager;
        this.actionUrlManager = actionUrlManager;
        this.pushManager = pushManager;
        this.consentManagementPlatform = consentManagementPlatform;
    }

    @NonNull
    public final Application getApplication() {
        return application;
    }

    @NonNull
    public final ActionUrlManager getActionUrlManager() {
        return actionUrlManager;
    }

    @NonNull
    public final PushManager getPushManager() {
        return pushManager;
    }
}
