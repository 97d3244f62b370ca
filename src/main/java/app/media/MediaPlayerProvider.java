package app.media;

import com.norvinia.media.session_connection.MediaSessionConnection;

import app.interest.impl.ItemActionsView;
import app.media.download.MediaDownloadController;

/**
 * Each get() builds a new MediaPlaybackController and asks every provider for a value at that
 * moment. The arguments are positional: player, MediaDownloadController, ItemActionsView,
 * MediaSessionConnection, in that order.
 */
public final class MediaPlayerProvider implements y.c.d_2 {
    public final b0.a.a<d.f.a.b.i0> playerProvider;
    public final b0.a.a<MediaDownloadController> queueProvider;
    public final b0.a.a<ItemActionsView> repositoryProvider;
    public final b0.a.a<MediaSessionConnection> connectionProvider;

    public MediaPlayerProvider(b0.a.a<d.f.a.b.i0> playerProvider,
                               b0.a.a<MediaDownloadController> queueProvider,
                               b0.a.a<ItemActionsView> repositoryProvider,
                               b0.a.a<MediaSessionConnection> connectionProvider) {
        this.playerProvider = playerProvider;
        this.queueProvider = queueProvider;
        this.repositoryProvider = repositoryProvider;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        return new MediaPlaybackController(playerProvider.get(),
                queueProvider.get(),
                repositoryProvider.get(),
                connectionProvider.get());
    }
}
