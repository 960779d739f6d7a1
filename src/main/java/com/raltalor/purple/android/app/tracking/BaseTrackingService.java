/*
 * Declares what every vendor tracking service offers: enable and disable, name and version,
 * open-source notices, action, view and purchase tracking, attributes, vendor id and config key.
 * The TrackingServiceContext is fixed at construction and is the way to the Application and the
 * app's collaborators. replacePlaceholders turns an event configuration's template into a filled
 * string, and loadNotices reads the notices a service reports for its library.
 */
package com.raltalor.purple.android.app.tracking;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.purple.android.app.tracking.action.TrackActionEvent;
import com.raltalor.purple.android.app.tracking.purchase.TrackPurchaseEvent;
import com.raltalor.purple.android.app.tracking.view.TrackViewEvent;

import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notice;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the services that forward the app's tracking to one vendor.
 */
public abstract class BaseTrackingService {

    /**
     * Matches {{KEY}} where the key holds no braces, and group 1 is the key: "{{A}}" gives "A" and
     * "{{}}" gives the empty key.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{\\{([^{}]*)\\}\\}");

    @NonNull
    private final TrackingServiceContext trackingServiceContext;

    protected BaseTrackingService(@NonNull final TrackingServiceContext trackingServiceContext) {
        this.trackingServiceContext = trackingServiceContext;
    }

    @NonNull
    public final TrackingServiceContext getTrackingServiceContext() {
        return trackingServiceContext;
    }

    @NonNull
    public final Application getApplication() {
        return trackingServiceContext.getApplication();
    }

    public abstract void enable();

    public abstract void disable();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getVersionInfo();

    @NonNull
    public abstract Collection<Notice> getOpenSourceNotices();

    public abstract void track(@NonNull TrackActionEvent trackingEvent, @NonNull EventConfig trackingConfig);

    public abstract void track(@NonNull TrackViewEvent viewEvent, @NonNull EventConfig viewConfig);

    public abstract void track(@NonNull TrackPurchaseEvent purchaseEvent, @NonNull EventConfig purchaseConfig);

    public abstract void setAttribute(@NonNull String key, @NonNull String name, boolean value);

    public abstract void setAttribute(@NonNull String key, @NonNull String name, @Nullable String value);

    @NonNull
    public abstract String getVendorId();

    @NonNull
    public abstract String getConfigKey();

    /**
     * Fills each {{KEY}} of the template with the parameter of that key; a key without a value,
     * like a null template, gives an empty string.
     */
    @NonNull
    protected final String replacePlaceholders(@Nullable final String template, @NonNull final Map<String, String> parameters) {
        if (template == null) {
            return "";
        }
        // Example: "issue_{{ISSUE_ID}}_opened" with ISSUE_ID=42 gives "issue_42_opened", while
        // "{{PAGE_ID}}{{EDITION}}" with neither key gives "". quoteReplacement stops a value that
        // contains $ or \ from being read as a group reference.
        return PLACEHOLDER_PATTERN.matcher(template).replaceAll(placeholder -> {
            final String value = parameters.get(placeholder.group(1));
            return Matcher.quoteReplacement(value == null ? "" : value);
        });
    }

    /**
     * Parses the notices XML of the given raw resource.
     */
    @NonNull
    protected final List<Notice> loadNotices(@NonNull final Resources resources, final int rawId) {
        // Try-with-resources closes the stream whether parsing succeeds or fails. Any failure,
        // including one from openRawResource itself, becomes an IllegalStateException that names
        // the id.
        try (InputStream inputStream = resources.openRawResource(rawId)) {
            return NoticesXmlParser.parse(inputStream).getNotices();
        } catch (final Exception e) {
            throw new IllegalStateException("Could not read the notices of raw resource " + rawId, e);
        }
    }
}
