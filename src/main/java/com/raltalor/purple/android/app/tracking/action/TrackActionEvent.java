package com.raltalor.purple.android.app.tracking.action;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A user action, with the values that fill its event configuration's placeholders.
 */
public final class TrackActionEvent {

    @NonNull
    private final Map<String, String> optionalParameters;

    /**
     * Keys are placeholder names such as ISSUE_ID; the map is stored as given, not copied.
     */
    public TrackActionEvent(@NonNull final Map<String, String> optionalParameters) {
        this.optionalParameters = optionalParameters;
    }

    @NonNull
    public Map<String, String> getOptionalParameters() {
        return optionalParameters;
    }
}
