/*
 * Dagger factory for ImageCacher. Each get call asks both providers for a Context and an
 * AppDispatchers and builds a fresh ImageCacher, so nothing is reused here and any scoping comes
 * from the providers.
 */
package app.playback;

import android.content.Context;

import app.analytics.event.AppDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCacherFactory implements Factory<ImageCacher> {
    public final Provider<Context> contextProvider;
    public final Provider<AppDispatchers> dispatchersProvider;

    public ImageCacherFactory(Provider<Context> contextProvider, Provider<AppDispatchers> dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ImageCacher get() {
        return new ImageCacher(contextProvider.get(), dispatchersProvider.get());
    }
}
