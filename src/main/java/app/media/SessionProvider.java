package app.media;

import app.playback.PlaybackController;
import app.domain.interactors.PostAdvertisementEvent;
import d.a.m.utils.ExoPlayerMessageSetter;

/**
 * Each get() builds a new AdvertisementManager. The arguments are passed by position, so
 * reordering the fields or constructor arguments silently mismatches the dependencies.
 */
public final class SessionProvider implements y.c.d_2 {
    public final b0.a.a<t.a.c0_2> sessionProvider;
    public final b0.a.a<PlaybackController> fetcherProvider;
    public final b0.a.a<PostAdvertisementEvent> settingsProvider;
    public final b0.a.a<ExoPlayerMessageSetter> notifierProvider;

    public SessionProvider(
            b0.a.a<t.a.c0_2> sessionProvider,
            b0.a.a<PlaybackController> fetcherProvider,
            b0.a.a<PostAdvertisementEvent> settingsProvider,
            b0.a.a<ExoPlayerMessageSetter> notifierProvider) {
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
