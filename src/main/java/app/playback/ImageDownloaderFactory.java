package app.playback;

import android.content.Context;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;

/**
 * Creates a new ImageDownloader on each get(). Every instance has its own job list and result map,
 * and nothing is cached here.
 */
public final class ImageDownloaderFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;
    public final b0.a.a<AppDispatchers> dispatchersProvider;
    public final b0.a.a<AppConfiguration> configurationProvider;

    public ImageDownloaderFactory(b0.a.a<Context> contextProvider, b0.a.a<AppDispatchers> dispatchersProvider, b0.a.a<AppConfiguration> configurationProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object get() {
        return new ImageDownloader(contextProvider.get(), dispatchersProvider.get(), configurationProvider.get());
    }

}
