/*
 * Factory that builds a new ImageDownloader on each get, from a Context, the app dispatchers and
 * the app configuration. Every call creates a fresh instance, so each downloader has its own
 * pendingJobs list and downloadedImages map, and images resolved through one downloader are not
 * visible through another.
 */
package app.playback;

import android.content.Context;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;

public final class ImageDownloaderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppDispatchers> dispatchersProvider;
    public final javax.inject.Provider<AppConfiguration> configurationProvider;

    public ImageDownloaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppDispatchers> dispatchersProvider, javax.inject.Provider<AppConfiguration> configurationProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object get() {
        return new ImageDownloader(contextProvider.get(), dispatchersProvider.get(), configurationProvider.get());
    }

}
