/*
 * Dagger factory that builds a new AdvertisementManager on every get(). It draws on a
 * CoroutineScope, a PlaybackController, a PostAdvertisementEvent and an ExoPlayerMessageSetter,
 * resolving each provider in that order.
 */
package app.media;

import app.playback.PlaybackController;
import app.domain.interactors.PostAdvertisementEvent;
import d.a.m.utils.ExoPlayerMessageSetter;

public final class SessionProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> sessionProvider;
    /**
     * The names do not follow the supplied types: fetcherProvider yields the PlaybackController,
     * settingsProvider the PostAdvertisementEvent, and notifierProvider the
     * ExoPlayerMessageSetter.
     */
    public final javax.inject.Provider<PlaybackController> fetcherProvider;
    public final javax.inject.Provider<PostAdvertisementEvent> settingsProvider;
    public final javax.inject.Provider<ExoPlayerMessageSetter> notifierProvider;

    public SessionProvider(
            javax.inject.Provider<kotlinx.coroutines.CoroutineScope> sessionProvider,
            javax.inject.Provider<PlaybackController> fetcherProvider,
            javax.inject.Provider<PostAdvertisementEvent> settingsProvider,
            javax.inject.Provider<ExoPlayerMessageSetter> notifierProvider) {
        this.sessionProvider = sessionProvider;
        this.fetcherProvider = fetcherProvider;
        this.settingsProvider = settingsProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public Object get() {
        return new AdvertisementManager(sessionProvider.get(),
                fetcherProvider.get(),
                settingsProvider.get(),
                notifierProvider.get());
    }
}
