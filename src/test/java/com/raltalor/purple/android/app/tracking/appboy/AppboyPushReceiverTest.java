/*
 * Checks how the notification-open receiver turns a broadcast into an activity start. The result
 * is KioskActivity with the broadcast's extras, a "source" extra of "Appboy" and the masked flags
 * set. A "uri" extra, when present, becomes the intent's data. A broadcast with another action
 * starts nothing.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.raltalor.purple.android.kiosk.KioskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sends notification-open broadcasts to the receiver that the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppboyPushReceiverTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The action is built from the package name, so it follows the application id of the build
     * under test.
     */
    private final String notificationOpened = application.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED";

    @Test
    public void notificationOpenStartsTheLauncherActivityWithItsExtras() {
        final Intent launch = broadcast(new Intent(notificationOpened).putExtra("cid", "campaign-1"));

        assertEquals(KioskActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Appboy", launch.getStringExtra("source"));
        assertEquals("campaign-1", launch.getStringExtra("cid"));
        // Every bit of the mask must be set on the launch intent; other flags may be set as well.
        assertEquals(872415232, launch.getFlags() & 872415232);
        assertNull(launch.getData());
    }

    @Test
    public void notificationOpenWithUriStartsTheLauncherActivityWithThatData() {
        final Intent launch = broadcast(new Intent(notificationOpened).putExtra("uri", "purple://app/settings/open"));

        assertEquals(KioskActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Uri.parse("purple://app/settings/open"), launch.getData());
        assertEquals("Appboy", launch.getStringExtra("source"));
    }

    @Test
    public void otherActionsStartNothing() {
        // Calls onReceive directly, so the receiver itself gets the unrelated action and has to
        // ignore it.
        new AppboyPushReceiver().onReceive(application, new Intent("other.intent.NOTIFICATION_OPENED"));

        assertNull(shadowOf(application).getNextStartedActivity());
    }

    private Intent broadcast(final Intent intent) {
        application.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(application).getNextStartedActivity();
    }
}
