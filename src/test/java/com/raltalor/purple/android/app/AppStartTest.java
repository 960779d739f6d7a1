/*
 * Checks the start-up chain the system drives. The manifest's Application must be
 * PurpleApplication, and its onCreate must already have configured the SDK with the app's API key.
 * The launcher activity must be KioskActivity, and it must reach RESUMED.
 */
package com.raltalor.purple.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.appboy.Appboy;
import com.raltalor.purple.android.app.tracking.appboy.R;
import com.raltalor.purple.android.kiosk.KioskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the Application from the manifest, then the launcher activity
 * that the package manager names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsTrackingAndResumesTheLauncherActivity() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof PurpleApplication);
        // The key is checked before any activity exists, which shows that onCreate alone
        // configures the SDK.
        assertEquals(application.getString(R.string.tracking_appboy_api_key), Appboy.getConfiguration().getApiKey());

        final Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The launcher class comes from the launch intent and is not named in the code, so a
        // manifest that names another launcher fails the instanceof check below.
        final Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the state is read.
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof KioskActivity);
        assertEquals(Lifecycle.State.RESUMED, ((KioskActivity) activity).getLifecycle().getCurrentState());
    }
}
