/*
 * Holds the seek bar, the two time labels beside it and the root view, which getRoot returns.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norvinia.player.custom_views.progress_bar.LabeledSeekBar;

public final class SeekBarBinding implements ViewBinding {
    public final TextView currentTimeText;
    public final TextView durationText;
    public final LabeledSeekBar seekBar;
    public final View rootView;

    public SeekBarBinding(View rootView, LabeledSeekBar seekBar, TextView currentPlayingTime, TextView durationTime) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        // The constructor's currentPlayingTime and durationTime arguments are stored as
        // currentTimeText and durationText, in that order.
        this.currentTimeText = currentPlayingTime;
        this.durationText = durationTime;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
