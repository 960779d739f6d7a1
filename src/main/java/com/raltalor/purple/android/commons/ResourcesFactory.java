/*
 * Supplies Resources to the dependency graph: each get() obtains the Application from its provider
 * and passes it to CommonsModule.provideResources, and a null result is refused.
 */
package com.raltalor.purple.android.commons;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {

    private final Provider<Application> applicationProvider;

    public ResourcesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Resources get() {
        return provideResources();
    }

    public Resources provideResources() {
        // Nothing is cached, so each call asks the provider again and then repeats the module
        // call.
        return provideResourcesFromApplication(applicationProvider.get());
    }

    public static ResourcesFactory create(Provider<Application> applicationProvider) {
        return new ResourcesFactory(applicationProvider);
    }

    public static Resources provideResourcesFromApplication(Application application) {
        // checkNotNull turns a null from the module into a NullPointerException with this message
        // instead of returning null.
        return Preconditions.checkNotNull(CommonsModule.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
