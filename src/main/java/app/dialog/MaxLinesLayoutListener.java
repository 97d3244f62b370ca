/*
 * After a layout pass, sets a TextView's max lines to the number that fit in its measured height,
 * optionally bounded by a given limit.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public final class MaxLinesLayoutListener implements View.OnLayoutChangeListener {
    public final Integer maxLines;
    public final TextView textView;

    public MaxLinesLayoutListener(TextView textView, Integer maxLines) {
        this.textView = textView;
        this.maxLines = maxLines;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this a one-shot listener, so the relayout caused by
        // setMaxLines does not trigger it again.
        view.removeOnLayoutChangeListener(this);
        // Number of lines that fit into the measured content height
        int lines = (int) Math.floor((double) (this.textView.getMeasuredHeight() - this.textView.getPaddingTop()
                - this.textView.getPaddingBottom()) / this.textView.getLineHeight());
        TextView textView = this.textView;
        Integer limit = this.maxLines;
        // Example: a 200 px height, 20 px of total padding and a 30 px line height give floor(6) =
        // 6 lines; a limit of 4 lowers this to 4, and a null limit keeps 6.
        if (limit != null && lines > limit.intValue()) {
            lines = this.maxLines.intValue();
        }
        textView.setMaxLines(lines);
    }
}
