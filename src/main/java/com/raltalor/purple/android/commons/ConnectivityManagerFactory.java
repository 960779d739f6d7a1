/*
 * Supplies a ConnectivityManager to the dependency graph by taking a Context from its provider on
 * each get() and handing it to CommonsModule.provideConnectivityManager, rejecting a null result.
 */
package com.raltalor.purple.android.commons;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {

    private final Provider<Context> contextProvider;

    public ConnectivityManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager();
    }

    public ConnectivityManager provideConnectivityManager() {
        // A fresh Context is requested from the provider per call; whether instances repeat
        // depends on that provider's scoping.
        return provideConnectivityManagerFromContext(contextProvider.get());
    }

    public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
        return new ConnectivityManagerFactory(contextProvider);
    }

    /**
     * The static form lets callers apply the same module call and null check without building a
     * factory.
     */
    public static ConnectivityManager provideConnectivityManagerFromContext(Context context) {
        // A null from the module makes checkNotNull throw a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(CommonsModule.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
