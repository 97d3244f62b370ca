/*
 * Finds the progress bar view's LabeledSeekBar and its elapsed and total time labels and wraps
 * them, with the root view, in a SeekBarBinding. If a view is absent, it throws a
 * NullPointerException that names the first one missing.
 */
package app.player.playlist;

import android.view.View;
import android.widget.TextView;

import com.norvinia.mobile.R;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.progress_bar.LabeledSeekBar;

import app.player.ui.binding.SeekBarBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerProgressBarViewBinder extends Lambda implements Function0 {

    public final PlayerProgressBarView progressBarView;

    public PlayerProgressBarViewBinder(PlayerProgressBarView progressBarView) {
        super(0);
        this.progressBarView = progressBarView;
    }

    // Binds the child views; throws if a required one is missing.
    @Override
    public Object invoke() {
        View rootView = this.progressBarView;

        // The three lookups run in a fixed order, and viewId is set before each one. For instance,
        // a layout missing only the total time label reports R.id.timeTotalTextView.
        int viewId = R.id.seekBar;
        LabeledSeekBar seekBar = rootView.findViewById(R.id.seekBar);
        if (seekBar != null) {
            viewId = R.id.timeElapsedTextView;
            TextView timeElapsedTextView = rootView.findViewById(R.id.timeElapsedTextView);
            if (timeElapsedTextView != null) {
                viewId = R.id.timeTotalTextView;
                TextView timeTotalTextView = rootView.findViewById(R.id.timeTotalTextView);
                if (timeTotalTextView != null) {
                    return new SeekBarBinding(rootView, seekBar, timeElapsedTextView, timeTotalTextView);
                }
            }
        }

        // getResourceName turns the numeric id into its readable "package:type/entry" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
