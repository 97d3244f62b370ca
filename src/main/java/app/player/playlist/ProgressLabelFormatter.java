/*
 * Converts a seek bar progress value into label text using the progress bar view's current
 * progressText function. It falls back to an empty string when there is no configuration, no
 * function, or a null result.
 */
package app.player.playlist;

import com.norvinia.player.custom_views.PlayerProgressBarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressLabelFormatter extends Lambda implements Function1 {

    public final PlayerProgressBarView progressBarView;

    public ProgressLabelFormatter(PlayerProgressBarView progressBarView) {
        super(1);
        this.progressBarView = progressBarView;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number; any other type throws ClassCastException here.
        int it = ((Number) value).intValue();

        PlayerProgressBarView.Configuration configuration = progressBarView.configuration;
        if (configuration != null) {
            Function1<Integer, String> progressText = configuration.progressText;
            if (progressText != null) {
                String text = progressText.invoke(it);
                if (text != null) {
                    return text;
                }
            }
        }

        return "";
    }
}
