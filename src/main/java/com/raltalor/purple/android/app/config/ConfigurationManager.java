package com.raltalor.purple.android.app.config;

/**
 * The app's configuration, handed to tracking services through the TrackingServiceContext.
 */
public final class ConfigurationManager {
}
