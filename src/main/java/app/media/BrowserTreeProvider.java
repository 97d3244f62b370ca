/*
 * Dagger factory that builds a BrowserTree from nine injected providers. Each provider is stored
 * as given and is resolved only inside get(). Every call to get() therefore asks each provider for
 * a value and constructs a new BrowserTree from them, and the factory keeps no instance between
 * calls.
 */
package app.media;

import app.ui.mapper.ItemMapper;
import app.playback.ImageDownloader;
import app.domain.interactors.ObservePlaylist;
import app.media.player.events.PlayerEventFlow;
import app.media.mappers.MediaItemToExoPlayerMapper;

public final class BrowserTreeProvider implements dagger.internal.Factory {
    /**
     * The field names do not match what the providers supply: this one yields a PlayerEventFlow,
     * serviceProvider an ItemMapper, and systemProvider an AdStateProvider. Go by the declared
     * types.
     */
    public final javax.inject.Provider<PlayerEventFlow> libraryProvider;
    public final javax.inject.Provider<ListenedMediaObserver.ObserverFactory> factoryProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> sessionProvider;
    public final javax.inject.Provider<ObservePlaylist> repositoryProvider;
    public final javax.inject.Provider<ItemMapper> serviceProvider;
    public final javax.inject.Provider<MediaItemToExoPlayerMapper> assetProvider;
    public final javax.inject.Provider<ImageDownloader> loaderProvider;
    public final javax.inject.Provider<MediaPlaybackController> controllerProvider;
    public final javax.inject.Provider<AdStateProvider> systemProvider;

    public BrowserTreeProvider(javax.inject.Provider<PlayerEventFlow> libraryProvider, javax.inject.Provider<ListenedMediaObserver.ObserverFactory> factoryProvider,
                               javax.inject.Provider<kotlinx.coroutines.CoroutineScope> sessionProvider, javax.inject.Provider<ObservePlaylist> repositoryProvider,
                               javax.inject.Provider<ItemMapper> serviceProvider, javax.inject.Provider<MediaItemToExoPlayerMapper> assetProvider,
                               javax.inject.Provider<ImageDownloader> loaderProvider, javax.inject.Provider<MediaPlaybackController> controllerProvider,
                               javax.inject.Provider<AdStateProvider> systemProvider) {
        this.libraryProvider = libraryProvider;
        this.factoryProvider = factoryProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.assetProvider = assetProvider;
        this.loaderProvider = loaderProvider;
        this.controllerProvider = controllerProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in field order and their values are passed by position. If any
        // provider's get() throws, construction stops before a BrowserTree exists.
        return new BrowserTree(libraryProvider.get(),
                factoryProvider.get(),
                sessionProvider.get(),
                repositoryProvider.get(),
                serviceProvider.get(),
                assetProvider.get(),
                loaderProvider.get(),
                controllerProvider.get(),
                systemProvider.get());
    }
}
