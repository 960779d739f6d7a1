/*
 * Drives the tracking service and push manager that PurpleApplication built at start, and reads
 * the outcome from the SDK's singletons: configuration, push token, custom events, purchases, user
 * attributes and the in-app message manager. It covers disable and re-enable, template filling of
 * action names, purchases, attributes gated by their key, token registration, in-app message
 * clicks, which activities reach the message manager, and the service's name, version and notices.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.appboy.Appboy;
import com.appboy.configuration.AppboyConfig;
import com.appboy.enums.inappmessage.ClickAction;
import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.raltalor.purple.android.app.PurpleApplication;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.app.tracking.BaseTrackingService;
import com.raltalor.purple.android.app.tracking.EventConfig;
import com.raltalor.purple.android.app.tracking.action.TrackActionEvent;
import com.raltalor.purple.android.app.tracking.purchase.TrackPurchaseEvent;
import com.raltalor.purple.android.kiosk.KioskActivity;

import de.psdev.licensesdialog.model.Notice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Drives the tracking service that the app created and enabled at start; results are read from
 * the SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppboyTrackingServiceTest {

    /**
     * All fields come from the running app or the SDK's singletons, so each test starts from the
     * state that start-up left.
     */
    private final PurpleApplication application = (PurpleApplication) RuntimeEnvironment.getApplication();
    private final BaseTrackingService service = application.getTrackingService();
    private final PushManager pushManager = application.getTrackingServiceContext().getPushManager();
    private final Appboy appboy = Appboy.getInstance(application);
    private final AppboyInAppMessageManager inAppMessageManager = AppboyInAppMessageManager.getInstance();

    @Test
    public void disableDetachesAndEnableReattachesWithoutConfiguringAgain() {
        // The configuration is kept so the later assertSame can show that enable() neither builds
        // nor applies a new one.
        final AppboyConfig config = Appboy.getConfiguration();
        assertEquals(application.getString(R.string.tracking_appboy_api_key), config.getApiKey());
        assertEquals(Integer.valueOf(ContextCompat.getColor(application, R.color.app_push_notification_accent_color_android)),
                config.getDefaultNotificationAccentColor());
        assertSame(service, inAppMessageManager.getCustomInAppMessageManagerListener());
        // While tracking is enabled, a KioskActivity set up to resumed becomes the manager's
        // activity.
        final KioskActivity resumedKiosk = Robolectric.buildActivity(KioskActivity.class).setup().get();
        assertSame(resumedKiosk, inAppMessageManager.getActivity());

        service.disable();
        assertNull(inAppMessageManager.getCustomInAppMessageManagerListener());
        assertNull(inAppMessageManager.getActivity());
        // After disable the listener and activity are cleared, and each input that follows must
        // leave the SDK untouched: a token, an action event, an attribute and a newly resumed
        // KioskActivity.
        pushManager.onPushTokenChanged("token-while-disabled");
        service.track(new TrackActionEvent(Collections.emptyMap()), new EventConfig(Map.of("action", "opened")));
        service.setAttribute("key", "name", "value");
        Robolectric.buildActivity(KioskActivity.class).setup();
        assertNull(appboy.getPushToken());
        assertTrue(appboy.getCustomEvents().isEmpty());
        assertTrue(appboy.getCurrentUser().getCustomUserAttributes().isEmpty());
        assertNull(inAppMessageManager.getActivity());

        service.enable();
        assertSame(config, Appboy.getConfiguration());
        assertSame(service, inAppMessageManager.getCustomInAppMessageManagerListener());
        // After enable, this token arrives, so the push listener is registered again, and a new
        // KioskActivity is attached again.
        pushManager.onPushTokenChanged("token");
        assertEquals("token", appboy.getPushToken());
        final KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class).setup().get();
        assertSame(kiosk, inAppMessageManager.getActivity());
    }

    @Test
    public void actionEventsLogTheFilledTemplateAndSkipEmptyNames() {
        final TrackActionEvent event = new TrackActionEvent(Map.of("ISSUE_ID", "42"));
        service.track(event, new EventConfig(Map.of("action", "issue_{{ISSUE_ID}}_opened")));
        // A missing "action" key and a template whose placeholders are all missing both give an
        // empty name, which is not logged, so only the first call yields an event.
        service.track(event, new EventConfig(Collections.emptyMap()));
        service.track(event, new EventConfig(Map.of("action", "{{PAGE_ID}}{{EDITION}}")));

        assertEquals(List.of("issue_42_opened"), appboy.getCustomEvents());
    }

    @Test
    public void purchasesReachTheSdkWithTheShortFormOfThePrice() {
        // The price 4.99 must show up as "4.99", after product id and currency, with one space
        // between each.
        service.track(new TrackPurchaseEvent("issue-7", "EUR", 4.99), new EventConfig(Collections.emptyMap()));

        assertEquals(List.of("issue-7 EUR 4.99"), appboy.getPurchases());
    }

    @Test
    public void attributesReachTheUserUnderTheirNameOnlyWithAKey() {
        service.setAttribute("subscriber", "is_subscriber", true);
        service.setAttribute("plan", "plan_name", "yearly");
        // An empty key means the attribute is not passed on, for boolean and string values alike.
        // The attributes that do pass are stored under their name, not their key.
        service.setAttribute("", "unconfigured_flag", true);
        service.setAttribute("", "unconfigured_text", "text");

        assertEquals(Map.of("is_subscriber", true, "plan_name", "yearly"), appboy.getCurrentUser().getCustomUserAttributes());
    }

    @Test
    public void pushTokensAreRegisteredAndSdkErrorsAreLogged() {
        pushManager.onPushTokenChanged("token");
        // An empty token after a valid one leaves "token" registered and throws nothing out of the
        // push manager.
        pushManager.onPushTokenChanged("");

        assertEquals("token", appboy.getPushToken());
    }

    @Test
    public void acceptedUriClicksCloseTheMessageAndStartTheUrl() {
        final IInAppMessageManagerListener listener = inAppMessageManager.getCustomInAppMessageManagerListener();
        final String url = "purple://app/settings/open";
        // The closer records how a message was closed: FALSE below means closed without animation,
        // and it stays null when the listener leaves the click alone.
        final InAppMessageCloser closer = new InAppMessageCloser();

        // A URI click on a URL the ActionUrlManager handles returns true and starts a VIEW
        // activity with that URL.
        assertTrue(listener.onInAppMessageClicked(message(ClickAction.URI, url), closer));
        assertEquals(Boolean.FALSE, closer.getClosedAnimated());
        assertEquals(Uri.parse(url), shadowOf(application).getNextStartedActivity().getData());

        final InAppMessageCloser buttonCloser = new InAppMessageCloser();
        final MessageButton button = new MessageButton(ClickAction.URI, Uri.parse(url));
        // For buttons only the button's own action and URI count; this message has neither an
        // action nor a URI.
        assertTrue(listener.onInAppMessageButtonClicked(message(ClickAction.NONE, null), button, buttonCloser));
        assertEquals(Boolean.FALSE, buttonCloser.getClosedAnimated());
        assertEquals(Uri.parse(url), shadowOf(application).getNextStartedActivity().getData());

        assertEquals(InAppMessageOperation.DISPLAY_NOW, listener.beforeInAppMessageDisplayed(message(ClickAction.URI, url)));
    }

    @Test
    public void otherClicksAreLeftToTheSdk() {
        final IInAppMessageManagerListener listener = inAppMessageManager.getCustomInAppMessageManagerListener();
        final InAppMessageCloser closer = new InAppMessageCloser();

        // Three refusals: a URI the manager does not handle, a non-URI click action with a handled
        // URL, and a non-URI button on a URI message. Each returns false, closes nothing and
        // starts nothing.
        assertFalse(listener.onInAppMessageClicked(message(ClickAction.URI, "unknown://settings"), closer));
        assertFalse(listener.onInAppMessageClicked(message(ClickAction.NEWS_FEED, "purple://app/settings/open"), closer));
        assertFalse(listener.onInAppMessageButtonClicked(message(ClickAction.URI, "purple://app/settings/open"),
                new MessageButton(ClickAction.NEWS_FEED, Uri.parse("purple://app/settings/open")), closer));
        assertNull(closer.getClosedAnimated());
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void onlyKioskActivitiesReachTheInAppMessageManager() {
        final Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Before any KioskActivity resumes, the manager is not subscribed with the application and
        // does not hold the plain Activity.
        assertNotSame(application, inAppMessageManager.getSubscribedContext());
        assertNotSame(other, inAppMessageManager.getActivity());

        final ActivityController<KioskActivity> kiosk = Robolectric.buildActivity(KioskActivity.class).setup();
        // Resuming a KioskActivity subscribes the manager with the application and registers that
        // activity; pausing it clears the activity again.
        assertSame(application, inAppMessageManager.getSubscribedContext());
        assertSame(kiosk.get(), inAppMessageManager.getActivity());

        kiosk.pause();
        assertNull(inAppMessageManager.getActivity());
    }

    @Test
    public void serviceInformationComesFromResources() {
        // The name and config key are literals. The version info is the version resource followed
        // by the tracking_appboy_scm_version string in parentheses. The vendor id comes from the
        // cmp resource.
        assertEquals("Tracking (Appboy)", service.getName());
        assertEquals(application.getString(R.string.tracking_appboy_version) + " ("
                + application.getString(R.string.tracking_appboy_scm_version) + ")", service.getVersionInfo());
        assertEquals(application.getString(R.string.cmp_vendor_id_appboy), service.getVendorId());
        assertEquals("appboy", service.getConfigKey());

        final Collection<Notice> notices = service.getOpenSourceNotices();
        final Notice notice = notices.iterator().next();
        assertEquals(1, notices.size());
        assertEquals("Appboy Android SDK", notice.getName());
        assertTrue(notice.getLicense() instanceof AppboyLicense);
        // A second call must return the very same collection instance, not a newly parsed one.
        assertSame(notices, service.getOpenSourceNotices());
    }

    /**
     * Builds a minimal message with only a click action and a URI; a null url gives a null URI.
     */
    private static IInAppMessage message(final ClickAction clickAction, final String url) {
        return new IInAppMessage() {
            @Override
            public ClickAction getClickAction() {
                return clickAction;
            }

            @Override
            public Uri getUri() {
                return url == null ? null : Uri.parse(url);
            }
        };
    }
}
