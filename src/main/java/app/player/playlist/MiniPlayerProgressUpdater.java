/*
 * Pushes the mini player's current progress into its progress bar, then reschedules itself on the
 * view's handler while the view is still playing. This forms a polling loop that ends once the
 * view stops playing or has no configuration.
 */
package app.player.playlist;

import android.widget.ProgressBar;

import com.norvinia.player.custom_views.MiniPlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerProgressUpdater implements Runnable {
    public final MiniPlayerView.Configuration progressState;
    public final MiniPlayerView miniPlayerView;

    public MiniPlayerProgressUpdater(MiniPlayerView.Configuration it, MiniPlayerView miniPlayerView) {
        this.progressState = it;
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public final void run() {

        ProgressBar progressBar = MiniPlayerView.getBindingOf(miniPlayerView).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Progress comes from the captured configuration's currentProgress function and is
        // truncated to an int.
        progressBar.setProgress(((Number) this.progressState.currentProgress.invoke()).intValue());

        // Keep updating every 100 ms while playing.
        MiniPlayerView.Configuration state = miniPlayerView.configuration;
        if ((state != null ? state.isPlaying : false)) {
            // Each tick captures the configuration current at that moment, so a replaced
            // configuration takes effect on the next tick; 100 ms gives about ten updates a
            // second.
            miniPlayerView.handler.postDelayed(new MiniPlayerProgressUpdater(state, miniPlayerView), 100L);
        }
    }
}
