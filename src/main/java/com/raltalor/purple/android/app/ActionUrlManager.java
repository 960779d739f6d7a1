package com.raltalor.purple.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.raltalor.purple.android.commons.uri.UriPatterns;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * Hands the URLs that the app handles to Android. A URL is one of them when a pattern of
 * {@link UriPatterns} matches it whole.
 */
public final class ActionUrlManager {

    @NonNull
    private final Context context;

    public ActionUrlManager(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Starts a handled URL as a VIEW intent in a new task and returns true; any other URL starts
     * nothing and gives false.
     */
    public boolean handleActionUrl(@NonNull final String url) {
        // Unmatched URLs return before any intent is built, so nothing starts for them.
        if (!isHandled(url)) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context may be the Application, and starting an activity from a non-activity context
        // needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private static boolean isHandled(@NonNull final String url) {
        // Every public field of UriPatterns is read as a static Pattern; an instance field fails
        // get(null) and a field of another type fails the cast.
        for (final Field field : UriPatterns.class.getFields()) {
            try {
                // matches() needs the whole URL to fit the pattern, not just a prefix.
                if (((Pattern) field.get(null)).matcher(url).matches()) {
                    return true;
                }
            } catch (final IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}
