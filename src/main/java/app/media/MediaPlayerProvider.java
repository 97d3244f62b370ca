/*
 * Dagger factory producing a MediaPlaybackController from an ExoPlayer, a MediaDownloadController,
 * an ItemActionsView and a MediaSessionConnection. Each get() resolves all four providers in that
 * order and constructs a new controller, keeping nothing between calls.
 */
package app.media;

import com.norvinia.media.session_connection.MediaSessionConnection;

import app.interest.impl.ItemActionsView;
import app.media.download.MediaDownloadController;

public final class MediaPlayerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<com.google.android.exoplayer2.ExoPlayer> playerProvider;
    /**
     * The field names differ from their types: queueProvider supplies a MediaDownloadController
     * and repositoryProvider an ItemActionsView. Values are passed to the controller by position.
     */
    public final javax.inject.Provider<MediaDownloadController> queueProvider;
    public final javax.inject.Provider<ItemActionsView> repositoryProvider;
    public final javax.inject.Provider<MediaSessionConnection> connectionProvider;

    public MediaPlayerProvider(javax.inject.Provider<com.google.android.exoplayer2.ExoPlayer> playerProvider,
                               javax.inject.Provider<MediaDownloadController> queueProvider,
                               javax.inject.Provider<ItemActionsView> repositoryProvider,
                               javax.inject.Provider<MediaSessionConnection> connectionProvider) {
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
