package com.raltalor.purple.android.cmp;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;

/**
 * Receives the consent platform from {@link ConsentPlatformInjector}.
 */
public class ConsentTarget {

    /**
     * Package-private so ConsentPlatformInjector in this package can set it.
     */
    ConsentManagementPlatform consentManagementPlatform;
}
