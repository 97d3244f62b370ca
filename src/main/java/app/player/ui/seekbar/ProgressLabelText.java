/*
 * A zero-argument Kotlin function that yields the label for the owning factory's seek bar at its
 * current progress.
 */
package app.player.ui.seekbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressLabelText extends Lambda implements Function0 {
    public final ProgressLabelFactory owner;

    public ProgressLabelText(ProgressLabelFactory progressLabelFactory) {
        super(0);
        this.owner = progressLabelFactory;
    }

    @Override
    public Object invoke() {
        String text;
        Function1<Integer, String> progressText = this.owner.seekBar.getProgressText();
        // With no progress-text function, or one that returns null, this yields an empty string.
        // Otherwise the label is computed from the progress at call time, so progress 42 yields
        // whatever the function returns for 42.
        return (progressText == null || (text = progressText.invoke(Integer.valueOf(this.owner.seekBar.getProgress()))) == null) ? "" : text;
    }
}
