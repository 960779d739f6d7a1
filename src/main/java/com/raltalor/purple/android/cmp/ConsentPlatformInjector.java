/*
 * Holds a provider of the consent management platform and offers a static helper that assigns a
 * given platform instance to a ConsentTarget's field.
 */
package com.raltalor.purple.android.cmp;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;

import javax.inject.Provider;

public final class ConsentPlatformInjector {

    private final Provider<ConsentManagementPlatform> consentPlatformProvider;

    public ConsentPlatformInjector(Provider<ConsentManagementPlatform> consentPlatformProvider) {
        this.consentPlatformProvider = consentPlatformProvider;
    }

    /**
     * The assignment is direct, so a null platform is stored as is and any earlier value is
     * replaced.
     */
    public static void injectConsentPlatform(ConsentTarget instance, ConsentManagementPlatform consentPlatform) {
        instance.consentManagementPlatform = consentPlatform;
    }
}
