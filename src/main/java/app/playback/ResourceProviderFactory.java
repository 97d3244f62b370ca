/*
 * Dagger factory that creates a new ActivityTracker on every get call. It uses whatever Context
 * the injected provider supplies at that moment.
 */
package app.playback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ActivityTracker> {
    public final Provider<Context> contextProvider;

    public ResourceProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityTracker get() {
        return new ActivityTracker(contextProvider.get());
    }
}
