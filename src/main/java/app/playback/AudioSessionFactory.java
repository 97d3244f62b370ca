package app.playback;

import app.domain.interactors.GetPlaylist;

/**
 * get() returns a new PlayRequestHandler on every call. It is built from the playlist interactor,
 * the playback controller and the scope provider.
 */
public final class AudioSessionFactory implements y.c.d_2 {
    public final b0.a.a<GetPlaylist> dataSourceProvider;
    public final b0.a.a<PlaybackController> managerProvider;
    public final b0.a.a<t.a.c0_2> scopeProvider;

    public AudioSessionFactory(b0.a.a<GetPlaylist> dataSourceProvider, b0.a.a<PlaybackController> managerProvider, b0.a.a<t.a.c0_2> scopeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.managerProvider = managerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return new PlayRequestHandler(this.dataSourceProvider.get(), this.managerProvider.get(), this.scopeProvider.get());
    }

}
