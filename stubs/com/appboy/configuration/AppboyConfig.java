/*
 * Stand-in for the Appboy SDK's configuration: it holds the values that the app sets.
 */
package com.appboy.configuration;

public class AppboyConfig {

    private final String apiKey;
    private final Integer defaultNotificationAccentColor;

    private AppboyConfig(Builder builder) {
        apiKey = builder.apiKey;
        defaultNotificationAccentColor = builder.defaultNotificationAccentColor;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Integer getDefaultNotificationAccentColor() {
        return defaultNotificationAccentColor;
    }

    public static class Builder {

        private String apiKey;
        private Integer defaultNotificationAccentColor;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int accentColor) {
            this.defaultNotificationAccentColor = accentColor;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
