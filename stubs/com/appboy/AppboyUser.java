/*
 * Stand-in for the Appboy SDK's user: it keeps the custom attributes that it is given.
 */
package com.appboy;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {

    private final Map<String, Object> customUserAttributes = new HashMap<>();

    public boolean setCustomUserAttribute(String key, boolean value) {
        customUserAttributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, String value) {
        customUserAttributes.put(key, value);
        return true;
    }

    public Map<String, Object> getCustomUserAttributes() {
        return customUserAttributes;
    }
}
