/*
 * Connects the app's tracking layer to the Appboy SDK. enable() configures the SDK once, through
 * the injected tracker, using the API key from string resources. It then stores the SDK instance,
 * registers this service and Appboy's lifecycle listener for activity callbacks, and subscribes to
 * in-app message and push token events; disable() undoes these steps. The nullable appboy field is
 * the shared switch: action and purchase tracking, attribute setters, activity hooks and token
 * registration all do nothing while it is null. In-app messages are bound to a resumed
 * KioskActivity and released on pause, and URI clicks are routed to ActionUrlManager.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.IAppboy;
import com.appboy.configuration.AppboyConfig;
import com.appboy.enums.inappmessage.ClickAction;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.app.tracking.BaseTrackingService;
import com.raltalor.purple.android.kiosk.KioskActivity;

import de.psdev.licensesdialog.LicenseResolver;
import de.psdev.licensesdialog.model.Notice;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;

public final class AppboyTrackingService extends BaseTrackingService implements Application.ActivityLifecycleCallbacks, IInAppMessageManagerListener, PushManager.PushListener {
    
    private final ActionUrlManager actionUrlManager;
    private final AppboyLifecycleCallbackListener appboyLifecycleCallbackListener;
    /**
     * Set once the SDK has been configured and never reset, so enable() after disable() skips
     * configuration and reuses the configured SDK.
     */
    private boolean appBoyInitialized;
    private final AppboyTracker appBoyTracker;
    @org.jetbrains.annotations.Nullable()
    private com.appboy.IAppboy appboy;
    /**
     * Both lazy values are computed on the first getter call and then kept for the service's
     * lifetime.
     */
    private final kotlin.Lazy<List<Notice>> cachedNotices;
    private final kotlin.Lazy<String> vendorId;
    /**
     * The KioskActivity currently registered with the in-app message manager, or null when none
     * is, so pause or disable can release exactly that one.
     */
    private android.app.Activity registeredActivity;
    public static final com.raltalor.purple.android.app.tracking.appboy.AppboyTrackingService.Companion Companion = new Companion();
    
    /**
     * An empty or missing API key skips configuration and leaves the service off; each later
     * enable() call reads the key again.
     */
    public void enable() {
        if (!appBoyInitialized) {
            String apiKey = getTrackingServiceContext().getApplication().getString(R.string.tracking_appboy_api_key);
            if (!TextUtils.isEmpty(apiKey)) {
                AppboyConfig appboyConfig = new AppboyConfig.Builder().setApiKey(apiKey)
                        .setDefaultNotificationAccentColor(ContextCompat.getColor(getTrackingServiceContext().getApplication(),
                        R.color.app_push_notification_accent_color_android)).build();
                appBoyTracker.configure(getApplication(), appboyConfig);
                appBoyInitialized = true;
            }
        }
        // Covers both outcomes of the block above: never configured now or earlier means nothing
        // is registered.
        if (!appBoyInitialized) {
            return;
        }
        // appboy is set before the callbacks are registered, because onActivityCreated and
        // onActivityResumed ignore activities while it is null.
        appboy = getAppboyInstance();
        registerActivityLifecycleCallbacks();
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(this);
        getTrackingServiceContext().getPushManager().registerPushListener(this);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.appboy.IAppboy getAppboyInstance() {
        return Appboy.getInstance(getTrackingServiceContext().getApplication());
    }
    
    /**
     * Nothing was registered if configuration never happened, so there is nothing to undo.
     */
    public void disable() {
        if (!appBoyInitialized) {
            return;
        }
        // The pause hook stops with the callbacks below, so the registered activity is released
        // here. The next resume of a KioskActivity after enable() registers one again.
        if (registeredActivity != null) {
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(registeredActivity);
            registeredActivity = null;
        }
        // Clearing appboy turns the tracking, attribute and token methods into no-ops from here
        // on.
        appboy = null;
        unregisterActivityLifecycleCallbacks();
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null);
        getTrackingServiceContext().getPushManager().unregisterPushListener(this);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getName() {
        return "Tracking (Appboy)";
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getVersionInfo() {
        String version = getApplication().getString(R.string.tracking_appboy_version);
        String scmVersion = getApplication().getString(R.string.tracking_appboy_scm_version);
        // For example, version "1.2" and SCM version "abc" give "1.2 (abc)".
        return version + " (" + scmVersion + ")";
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Collection<de.psdev.licensesdialog.model.Notice> getOpenSourceNotices() {
        return getCachedNotices();
    }
    
    @java.lang.Override()
    public void track(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.action.TrackActionEvent trackingEvent, @org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.EventConfig trackingConfig) {
        // Reading the field once keeps the null check and the SDK call on the same reference.
        IAppboy appboy = this.appboy;
        if (appboy != null) {
            // The config's "action" parameter, run through replacePlaceholders with the event's
            // optional parameters, becomes the event name; a null or empty result logs nothing.
            String action = trackingConfig.getParameters().get("action");
            Map<String, String> optionalParameters = trackingEvent.getOptionalParameters();
            String eventName = replacePlaceholders(action, optionalParameters);
            if (!TextUtils.isEmpty(eventName)) {
                appboy.logCustomEvent(eventName);
            }
        }
    }
    
    /**
     * View events are not sent to Appboy.
     */
    @java.lang.Override()
    public void track(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.view.TrackViewEvent viewEvent, @org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.EventConfig viewConfig) {
    }
    
    @java.lang.Override()
    public void track(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.purchase.TrackPurchaseEvent purchaseEvent, @org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.EventConfig purchaseConfig) {
        IAppboy appboy = this.appboy;
        if (appboy != null) {
            String productId = purchaseEvent.getProductId();
            String currencyCode = purchaseEvent.getCurrencyCode();
            Double price = purchaseEvent.getPrice();
            // BigDecimal.valueOf uses the double's canonical string form, so a price of 9.99 is
            // logged as 9.99 rather than its binary expansion.
            appboy.logPurchase(productId, currencyCode, BigDecimal.valueOf(price.doubleValue()));
        }
    }
    
    /**
     * Must stay paired with unregisterActivityLifecycleCallbacks, which removes the same two
     * listeners.
     */
    public final void registerActivityLifecycleCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(this);
        getApplication().registerActivityLifecycleCallbacks(appboyLifecycleCallbackListener);
    }
    
    public final void unregisterActivityLifecycleCallbacks() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        getApplication().unregisterActivityLifecycleCallbacks(appboyLifecycleCallbackListener);
    }
    
    @java.lang.Override()
    public void setAttribute(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.String name, boolean value) {
        IAppboy appboy = this.appboy;
        // The key only gates the call: an empty key skips it, while the attribute itself is stored
        // under name.
        if (appboy != null && !TextUtils.isEmpty(key)) {
            appboy.getCurrentUser().setCustomUserAttribute(name, value);
        }
    }
    
    @java.lang.Override()
    public void setAttribute(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        IAppboy appboy = this.appboy;
        if (appboy != null && !TextUtils.isEmpty(key)) {
            appboy.getCurrentUser().setCustomUserAttribute(name, value);
        }
    }
    
    @java.lang.Override()
    public void onActivityCreated(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // Only KioskActivity instances subscribe the manager to in-app message events, passing the
        // application context rather than the activity.
        if (appboy != null && activity instanceof KioskActivity) {
            AppboyInAppMessageManager.getInstance()
                    .ensureSubscribedToInAppMessageEvents(activity.getApplicationContext());
        }
    }
    
    @java.lang.Override()
    public void onActivityDestroyed(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
    }
    
    @java.lang.Override()
    public void onActivityPaused(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        // only the activity registered in onActivityResumed is unregistered
        if (appboy != null && registeredActivity == activity) {
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(registeredActivity);
            registeredActivity = null;
        }
    }
    
    @java.lang.Override()
    public void onActivityResumed(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        // Recording the activity lets onActivityPaused and disable() release this registration
        // later.
        if (appboy != null && activity instanceof KioskActivity) {
            AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity);
            registeredActivity = activity;
        }
    }
    
    @java.lang.Override()
    public void onActivitySaveInstanceState(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
    }
    
    @java.lang.Override()
    public void onActivityStarted(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
    }
    
    @java.lang.Override()
    public void onActivityStopped(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
    }
    
    @java.lang.Override()
    public void onInAppMessageDismissed(@org.jetbrains.annotations.NotNull()
    com.appboy.models.IInAppMessage inAppMessage) {
    }
    
    @java.lang.Override()
    public boolean onInAppMessageReceived(@org.jetbrains.annotations.NotNull()
    com.appboy.models.IInAppMessage inAppMessage) {
        return false;
    }
    
    @java.lang.Override()
    public boolean onInAppMessageClicked(@org.jetbrains.annotations.NotNull()
    com.appboy.models.IInAppMessage inAppMessage, @org.jetbrains.annotations.NotNull()
    com.appboy.ui.inappmessage.InAppMessageCloser inAppMessageCloser) {
        // Only URI click actions go to ActionUrlManager. If it handles the URL, the message is
        // closed and true is returned. Any other action, or a URL it does not handle, returns
        // false so the SDK handles the click itself.
        if (inAppMessage.getClickAction() == ClickAction.URI && actionUrlManager.handleActionUrl(inAppMessage.getUri().toString())) {
            inAppMessageCloser.close(false);
            return true;
        }
        return false;
    }
    
    @java.lang.Override()
    public boolean onInAppMessageButtonClicked(@org.jetbrains.annotations.NotNull()
    com.appboy.models.IInAppMessage inAppMessage, @org.jetbrains.annotations.NotNull()
    com.appboy.models.MessageButton messageButton, @org.jetbrains.annotations.NotNull()
    com.appboy.ui.inappmessage.InAppMessageCloser inAppMessageCloser) {
        // Same rule as for message clicks, using the button's own action and URI.
        if (messageButton.getClickAction() == ClickAction.URI && actionUrlManager.handleActionUrl(messageButton.getUri().toString())) {
            inAppMessageCloser.close(false);
            return true;
        }
        return false;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.appboy.ui.inappmessage.InAppMessageOperation beforeInAppMessageDisplayed(@org.jetbrains.annotations.NotNull()
    com.appboy.models.IInAppMessage inAppMessage) {
        // Every message is shown immediately; none is deferred or discarded here.
        return InAppMessageOperation.DISPLAY_NOW;
    }
    
    @java.lang.Override()
    public void onPushReceived(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.push.PushMessage pushMessage) {
    }
    
    /**
     * Hands a new push token to Appboy only while enabled. Any exception is logged rather than
     * thrown, so a failed registration does not reach the push manager's caller.
     */
    @java.lang.Override()
    public void onPushTokenChanged(@org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        try {
            IAppboy appboy = this.appboy;
            if (appboy != null) {
                appboy.registerAppboyPushMessages(token);
                // The message object builds its string only if debug logging asks for it.
                Companion.getLogger().debug(new TokenLogMessage(token));
            }
        } catch (Exception e) {
            Companion.getLogger().error(e, FirebaseTokenErrorMessage.INSTANCE);
        }
    }
    
    private final java.util.List<de.psdev.licensesdialog.model.Notice> getCachedNotices() {
        return cachedNotices.getValue();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getVendorId() {
        return vendorId.getValue();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getConfigKey() {
        return "appboy";
    }
    
    /**
     * The tracker is injectable; the lazy notices and vendor id touch no resources until first
     * requested.
     */
    public AppboyTrackingService(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.TrackingServiceContext trackingServiceContext, @org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.appboy.AppboyTracker appBoyTracker) {
        super(trackingServiceContext);
        this.appBoyTracker = appBoyTracker;
        this.actionUrlManager = trackingServiceContext.getActionUrlManager();
        this.appboyLifecycleCallbackListener = new AppboyLifecycleCallbackListener(true, false);
        this.cachedNotices = LazyKt.lazy(() -> loadNotices(getApplication().getResources(), R.raw.licenses_tracker_appboy));
        this.vendorId = LazyKt.lazy(new VendorIdLookup(trackingServiceContext));
    }
    
    /**
     * Uses DefaultAppboyTracker for configuration.
     */
    public AppboyTrackingService(@org.jetbrains.annotations.NotNull()
    com.raltalor.purple.android.app.tracking.TrackingServiceContext trackingServiceContext) {
        this(trackingServiceContext, new DefaultAppboyTracker());
    }
    
    static {
        // Registers AppboyLicense with LicenseResolver once, when the class is first loaded,
        // before any instance exists.
        LicenseResolver.registerLicense(new AppboyLicense());
    }
    
    /**
     * Holds the logger shared by all instances, used for push token messages.
     */
    public static final class Companion extends mu.KLogging {
        
        private Companion() {
            super();
        }
    }
}
