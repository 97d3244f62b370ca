/*
 * A zero-argument Kotlin function that builds a progress popup for one seek bar. The popup gets a
 * label function that reads back this factory's seekBar.
 */
package app.player.ui.seekbar;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.norvinia.player.custom_views.progress_bar.LabeledSeekBar;

public final class ProgressLabelFactory extends Lambda implements Function0 {
    public final Context context;
    public final LabeledSeekBar seekBar;

    public ProgressLabelFactory(LabeledSeekBar labeledSeekBar, Context context) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.seekBar = labeledSeekBar;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Each call creates a new popup and a new label function; both share this factory's
        // context and seek bar.
        return new SeekProgressPopup(this.context, this.seekBar, new ProgressLabelText(this));
    }
}
