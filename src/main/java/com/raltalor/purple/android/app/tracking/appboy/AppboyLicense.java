/*
 * Gives the license dialog library a fixed name, summary, full text and link for the Appboy SDK
 * notice. All of them are built in code and not read from resources, so the context arguments go
 * unused. The full text ends with getUrl(), and the version is empty.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.content.Context;

import de.psdev.licensesdialog.licenses.License;

/**
 * The licence of the Appboy SDK, as the notices file licenses_tracker_appboy names it.
 */
public final class AppboyLicense extends License {

    @Override
    public String getName() {
        return "Appboy SDK License";
    }

    @Override
    public String readSummaryTextFromResources(final Context context) {
        return "The Appboy SDK may be used only as its licence allows.";
    }

    @Override
    public String readFullTextFromResources(final Context context) {
        return "The Appboy SDK may be used only as its licence allows, in apps that use the Appboy service. "
                + "The full terms are at " + getUrl();
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getUrl() {
        return "https://github.com/Appboy/appboy-android-sdk/blob/master/LICENSE";
    }
}
