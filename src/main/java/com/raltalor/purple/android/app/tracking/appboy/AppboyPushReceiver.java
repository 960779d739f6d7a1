/*
 * Handles the broadcast sent when a push notification is opened and brings up this app's launcher
 * activity with the notification's data. onReceive matches the action against a package-qualified
 * name and copies the "cid" extra into a bundle. It then resolves the first launcher activity of
 * the package and starts it with that bundle, a "source" marker and, when present, the
 * notification's "uri" as data. If no launcher activity or launch intent is found, a warning goes
 * to the companion logger and nothing is started.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.util.List;

/**
 * Intercepts push notification clicks and opens the correct activity in this app, passing on extras.
 */
public final class AppboyPushReceiver extends BroadcastReceiver {

    /**
     * Shared holder of the receiver's logger; its private constructor makes this field the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Passes a message object rather than a string, so the intent is turned into text only
        // when the logger invokes it.
        Companion.getLogger().debug(new HandleReceiveMessage(intent));

        final String packageName = context.getApplicationContext().getPackageName();
        // For package "com.example" only "com.example.intent.APPBOY_NOTIFICATION_OPENED" is
        // handled; any other action returns without logging or starting anything.
        if (String.format("%s.intent.APPBOY_NOTIFICATION_OPENED", packageName).equals(intent.getAction())) {
            final Bundle bundle = new Bundle();
            // Copied even when absent, so the bundle can hold a null value under "cid".
            bundle.putString("cid", intent.getStringExtra("cid"));
            final Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setPackage(packageName);
            final PackageManager packageManager = context.getPackageManager();
            // Flags 0 with setPackage limits the query to launcher activities of this package;
            // only the first result is used below.
            final List<ResolveInfo> listOfLaunchActivities = packageManager.queryIntentActivities(mainIntent, 0);
            if (listOfLaunchActivities != null && !listOfLaunchActivities.isEmpty()) {
                final ActivityInfo launchActivityInfo = listOfLaunchActivities.get(0).activityInfo;
                final Intent launch = packageManager.getLaunchIntentForPackage(launchActivityInfo.packageName);
                if (launch != null) {
                    // Targets the resolved activity class explicitly, so that exact activity opens
                    // rather than whatever the launch intent named.
                    launch.setClassName(context, launchActivityInfo.name);
                    launch.putExtra("source", "Appboy");
                    launch.putExtras(bundle);
                    // These flags decide how the opened activity joins existing tasks.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // With a uri, the intent is started through a TaskStackBuilder holding only
                    // this intent, with the bundle passed as start options; without one, the
                    // context starts it directly.
                    if (intent.getStringExtra("uri") != null) {
                        final Uri uri = Uri.parse(intent.getStringExtra("uri"));
                        launch.setData(uri);
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                        taskStackBuilder.addNextIntent(launch);
                        taskStackBuilder.startActivities(bundle);
                    } else {
                        context.startActivity(launch);
                    }
                } else {
                    Companion.getLogger().warn(LaunchIntentMissingMessage.INSTANCE);
                }
            } else {
                Companion.getLogger().warn(MainActivityMissingMessage.INSTANCE);
            }
        }
    }

    /**
     * Provides the logger of this receiver.
     */
    public static final class Companion extends mu.KLogging {
        private Companion() {
        }
    }
}
