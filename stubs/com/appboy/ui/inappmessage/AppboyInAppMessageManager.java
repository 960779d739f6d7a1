/*
 * Stand-in for the Appboy SDK's in-app message manager: it shows no messages and keeps the
 * listener, the subscribed context and the activity that the app registers.
 */
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {

    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    private IInAppMessageManagerListener customInAppMessageManagerListener;
    private Context subscribedContext;
    private Activity activity;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        customInAppMessageManagerListener = listener;
    }

    /**
     * Only stores the latest context, unlike the SDK, which subscribes to its in-app message
     * events here; no event ever reaches the listener.
     */
    public void ensureSubscribedToInAppMessageEvents(Context context) {
        subscribedContext = context;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        this.activity = null;
    }

    public IInAppMessageManagerListener getCustomInAppMessageManagerListener() {
        return customInAppMessageManagerListener;
    }

    public Context getSubscribedContext() {
        return subscribedContext;
    }

    public Activity getActivity() {
        return activity;
    }
}
