/*
 * Handles a tap on the mini player: it posts a Close navigation event through the host fragment's
 * player view model. Only when the player currently has a playlist does it also log a player
 * screen view opened by a mini-player tap; with no playlist the Close event is still sent.
 */
package app.player;

import android.view.View;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final MiniPlayerFragment host;

    public MiniPlayerClickListener(MiniPlayerFragment miniPlayerFragment) {
        this.host = miniPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerViewModel playerViewModel = (PlayerViewModel) this.host.viewModel.getValue();
        playerViewModel.navigationEvents.setValue(UiEvent.Close.INSTANCE);
        Playlist playlist = (Playlist) playerViewModel.burstPlayer.observePlaylist().getValue();
        if (playlist != null) {
            playerViewModel.logger.logPlayerScreenView(playlist, AnalyticsEvent.PlayerScreenView.PlayerOpenBy.MiniPlayerTap);
        }
    }
}
