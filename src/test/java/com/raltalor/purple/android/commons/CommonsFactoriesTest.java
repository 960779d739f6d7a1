/*
 * Checks the commons factories against the real application. The context must be the application
 * itself, and resources and connectivity manager must be the application's own instances.
 * Preferences written through the factory must land in the package's default preferences file.
 */
package com.raltalor.purple.android.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class CommonsFactoriesTest {

    @Test
    public void factoriesHandOutTheApplicationsCommonObjects() {
        final Application application = RuntimeEnvironment.getApplication();
        // The context provider feeds the connectivity and preferences factories, just as those
        // module providers take a Context.
        final Provider<Application> applicationProvider = () -> application;
        final Provider<Context> contextProvider = ApplicationContextFactory.create(applicationProvider);

        assertSame(application, contextProvider.get());
        assertSame(application.getResources(), ResourcesFactory.create(applicationProvider).get());
        assertSame(application.getSystemService(ConnectivityManager.class), ConnectivityManagerFactory.create(contextProvider).get());

        // commit() writes synchronously, so reading the file by name right after it sees the
        // value.
        SharedPreferencesFactory.create(contextProvider).get().edit().putString("edition", "weekend").commit();
        assertEquals("weekend", application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("edition", null));
    }
}
