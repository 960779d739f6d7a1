/*
 * Checks that injectConsentPlatform stores the very platform instance it is given in the target's
 * package-private field; sharing the package lets the test read that field.
 */
package com.raltalor.purple.android.cmp;

import static org.junit.Assert.assertSame;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;

import org.junit.Test;

public class ConsentPlatformInjectorTest {

    @Test
    public void injectsThePlatformIntoTheTarget() {
        final ConsentTarget target = new ConsentTarget();
        final ConsentManagementPlatform platform = new ConsentManagementPlatform();

        ConsentPlatformInjector.injectConsentPlatform(target, platform);

        assertSame(platform, target.consentManagementPlatform);
    }
}
