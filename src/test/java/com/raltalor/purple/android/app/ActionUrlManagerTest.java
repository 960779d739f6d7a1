/*
 * Checks, on the instance the app itself built, that URLs a pattern matches start one activity
 * with the VIEW action, the same URI and the new-task flag, and that any other URL starts nothing.
 */
package com.raltalor.purple.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionUrlManagerTest {

    private final PurpleApplication application = (PurpleApplication) RuntimeEnvironment.getApplication();
    private final ActionUrlManager actionUrlManager = application.getTrackingServiceContext().getActionUrlManager();

    @Test
    public void matchedUrlsAreStartedAsViewIntentsInANewTask() {
        // Each URL's intent is read right after its own call, and the URL is the assertion
        // message, so a failure names the URL that broke.
        for (final String url : new String[] {"purple://app/settings/open", "https://example.com/news", "tel:+4930123456"}) {
            assertTrue(url, actionUrlManager.handleActionUrl(url));
            final Intent intent = shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Test
    public void unmatchedUrlsAreRefusedAndStartNothing() {
        assertFalse(actionUrlManager.handleActionUrl("unknown://app/settings/open"));
        // A purple-scheme URL alone is not enough: this one matches none of the patterns, so it is
        // refused.
        assertFalse(actionUrlManager.handleActionUrl("purple://kiosk/entitlement/login/oauth/cancel?reason=back"));
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
