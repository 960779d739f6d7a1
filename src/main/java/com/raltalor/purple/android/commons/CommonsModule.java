/*
 * Tells a Dagger graph how to get the application's Context, Resources, default SharedPreferences
 * and ConnectivityManager from an Application it provides. The preferences and connectivity
 * providers take the derived Context as input. Every provider is static and the constructor is
 * private, so the module needs no instance.
 */
package com.raltalor.purple.android.commons;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application's common Android objects.
 */
@Module
public final class CommonsModule {

    private CommonsModule() {
    }

    @Provides
    public static Context provideApplicationContext(final Application application) {
        return application.getApplicationContext();
    }

    @Provides
    public static Resources provideResources(final Application application) {
        return application.getResources();
    }

    /**
     * These are the default preferences, which CommonsFactoriesTest reads back as the file named
     * after the package plus "_preferences".
     */
    @Provides
    public static SharedPreferences provideSharedPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    public static ConnectivityManager provideConnectivityManager(final Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
