/*
 * Refreshes the full player's seek bar position and elapsed-time text from a configuration's
 * progress and time functions. It then reposts itself on the view's handler while the current
 * configuration says the player is playing. The loop ends by itself once playback stops or the
 * configuration is cleared.
 */
package app.player.playlist;

import android.widget.SeekBar;
import android.widget.TextView;

import com.norvinia.player.custom_views.PlayerProgressBarView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerProgressBarUpdater implements Runnable {

    public final PlayerProgressBarView.Configuration progressState;
    public final PlayerProgressBarView progressBarView;

    public PlayerProgressBarUpdater(PlayerProgressBarView.Configuration it, PlayerProgressBarView progressBarView) {
        this.progressState = it;
        this.progressBarView = progressBarView;
    }

    @Override
    public final void run() {
        SeekBar seekBar = PlayerProgressBarView.access$getBinding(progressBarView).seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBar");
        seekBar.setProgress(((Number) this.progressState.currentProgress.invoke()).intValue());
        TextView timeElapsedTextView = PlayerProgressBarView.access$getBinding(progressBarView).currentTimeText;
        Intrinsics.checkNotNullExpressionValue(timeElapsedTextView, "binding.timeElapsedTextView");
        // The elapsed-time function's result is cast to String, so it must return text, not a
        // number.
        timeElapsedTextView.setText((String) this.progressState.timeElapsed.invoke());

        // Keep updating every 100 ms while playing.
        PlayerProgressBarView progressBar = progressBarView;
        PlayerProgressBarView.Configuration config = progressBar.configuration;
        if (config != null) {
            boolean isPlaying = config.isPlaying;
            if (isPlaying) {
                // The new runnable captures the configuration read just now, not progressState, so
                // any configuration change applies from the next tick.
                progressBar.handler.postDelayed(new PlayerProgressBarUpdater(config, progressBar), 100L);
            }
        }

    }
}
