package com.raltalor.purple.android.app.consent;

/**
 * The app's consent management platform, handed to tracking services and consent targets.
 */
public final class ConsentManagementPlatform {
}
