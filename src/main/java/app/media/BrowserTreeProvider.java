package app.media;

import app.ui.mapper.ItemMapper;
import app.playback.ImageDownloader;
import app.domain.interactors.ObservePlaylist;
import app.media.player.events.PlayerEventFlow;
import app.media.mappers.MediaItemToExoPlayerMapper;

/**
 * Each get() builds a new BrowserTree. The nine arguments are positional and must stay in the
 * order of BrowserTree's constructor; several field names differ from the type they supply.
 */
public final class BrowserTreeProvider implements y.c.d_2 {
    public final b0.a.a<PlayerEventFlow> libraryProvider;
    public final b0.a.a<ListenedMediaObserver.ObserverFactory> factoryProvider;
    public final b0.a.a<t.a.c0_2> sessionProvider;
    public final b0.a.a<ObservePlaylist> repositoryProvider;
    public final b0.a.a<ItemMapper> serviceProvider;
    public final b0.a.a<MediaItemToExoPlayerMapper> assetProvider;
    public final b0.a.a<ImageDownloader> loaderProvider;
    public final b0.a.a<MediaPlaybackController> controllerProvider;
    public final b0.a.a<AdStateProvider> systemProvider;

    public BrowserTreeProvider(b0.a.a<PlayerEventFlow> libraryProvider, b0.a.a<ListenedMediaObserver.ObserverFactory> factoryProvider,
                               b0.a.a<t.a.c0_2> sessionProvider, b0.a.a<ObservePlaylist> repositoryProvider,
                               b0.a.a<ItemMapper> serviceProvider, b0.a.a<MediaItemToExoPlayerMapper> assetProvider,
                               b0.a.a<ImageDownloader> loaderProvider, b0.a.a<MediaPlaybackController> controllerProvider,
                               b0.a.a<AdStateProvider> systemProvider) {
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
