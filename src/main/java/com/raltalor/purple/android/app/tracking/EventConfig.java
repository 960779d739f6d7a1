package com.raltalor.purple.android.app.tracking;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A tracking service's configuration of one event, such as its "action" template.
 */
public final class EventConfig {

    @NonNull
    private final Map<String, String> parameters;

    /**
     * The map is stored as given, not copied; later changes to it show through getParameters().
     */
    public EventConfig(@NonNull final Map<String, String> parameters) {
        this.parameters = parameters;
    }

    @NonNull
    public Map<String, String> getParameters() {
        return parameters;
    }
}
