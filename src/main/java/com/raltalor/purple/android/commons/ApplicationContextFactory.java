/*
 * Supplies a Context to the dependency graph: each get() pulls the Application from its provider
 * and passes it through CommonsModule.provideApplicationContext, with a null result rejected.
 */
package com.raltalor.purple.android.commons;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {

    private final Provider<Application> applicationProvider;

    public ApplicationContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        // The provider is queried on every call and nothing is cached here, so repeated get()
        // calls reach the module method each time.
        return provideApplicationContext(applicationProvider.get());
    }

    public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(applicationProvider);
    }

    public static Context provideApplicationContext(Application application) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so null never reaches the graph.
        return Preconditions.checkNotNull(CommonsModule.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
