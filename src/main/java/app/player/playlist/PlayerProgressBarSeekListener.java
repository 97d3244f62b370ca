/*
 * Reports a user's seek gesture on the progress bar to the configuration's control callbacks.
 * Touch start triggers the start-seeking callback, and touch end sends the final position. Each
 * callback is looked up when its event fires and is skipped if the configuration, the control or
 * the callback is null.
 */
package app.player.playlist;

import android.widget.SeekBar;

import com.norvinia.player.custom_views.PlayerProgressBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerProgressBarSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayerProgressBarView progressBarView;

    public PlayerProgressBarSeekListener(PlayerProgressBarView progressBar) {
        this.progressBarView = progressBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        PlayerProgressBarView.Configuration value = progressBarView.configuration;
        if (value != null) {
            PlayerProgressBarView.Control control = value.control;
            if (control != null) {
                Function0<Unit> startSeekingCallback = control.startSeekingCallback;
                if (startSeekingCallback != null) {
                    Unit unit = startSeekingCallback.invoke();
                }
            }
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayerProgressBarView.Configuration configuration = progressBarView.configuration;
        if (configuration != null) {
            PlayerProgressBarView.Control control = configuration.control;
            if (control != null) {
                Function1<Integer, Unit> progressCallback = control.progressCallback;
                if (progressCallback != null) {
                    // Only the position at release is delivered; a null SeekBar reports 0.
                    Unit unit = progressCallback.invoke((seekBar != null ? seekBar.getProgress() : 0));
                }
            }
        }

    }
}
