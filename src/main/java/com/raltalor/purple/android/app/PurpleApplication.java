/*
 * Builds the app-wide collaborators in onCreate, puts them in one TrackingServiceContext and hands
 * it to the Appboy tracking service, which it enables right away. Both getters read the service
 * field, so they work only after onCreate has run.
 */
package com.raltalor.purple.android.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.app.tracking.BaseTrackingService;
import com.raltalor.purple.android.app.tracking.TrackingManager;
import com.raltalor.purple.android.app.tracking.TrackingServiceContext;
import com.raltalor.purple.android.app.tracking.appboy.AppboyTrackingService;

/**
 * Creates the app-wide collaborators and starts tracking.
 */
public class PurpleApplication extends Application {

    private BaseTrackingService trackingService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Each collaborator is created once per onCreate and is reached only through this context;
        // the tests take the ActionUrlManager and PushManager from it.
        final TrackingServiceContext trackingServiceContext = new TrackingServiceContext(this, new TrackingManager(), new ConfigurationManager(),
                new ActionUrlManager(this), new PushManager(), new ConsentManagementPlatform());
        trackingService = new AppboyTrackingService(trackingServiceContext);
        trackingService.enable();
    }

    @NonNull
    public final TrackingServiceContext getTrackingServiceContext() {
        return trackingService.getTrackingServiceContext();
    }

    @NonNull
    public final BaseTrackingService getTrackingService() {
        return trackingService;
    }
}
