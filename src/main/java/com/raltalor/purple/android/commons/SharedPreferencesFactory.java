/*
 * Supplies SharedPreferences to the dependency graph by taking a Context from its provider on each
 * get() and handing it to CommonsModule.provideSharedPreferences, with null results rejected.
 */
package com.raltalor.purple.android.commons;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences();
    }

    public SharedPreferences provideSharedPreferences() {
        // The Context is fetched per call, so every get() repeats both the provider lookup and the
        // module call.
        return provideSharedPreferencesFromContext(contextProvider.get());
    }

    public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    /**
     * Static so the same module call and null check can be used without a factory instance.
     */
    public static SharedPreferences provideSharedPreferencesFromContext(Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(CommonsModule.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
