/*
 * Scroll step posted by ScrollToPositionLambda; it reads the recycler view through its owner's
 * binding when it runs, not when it is posted.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final ScrollToPositionLambda owner;
    public final Integer position;

    @Override
    public final void run() {
        RecyclerView recyclerView = this.owner.binding.settingsRecyclerView;
        Integer it = this.position;
        // A null position throws here, when the runnable runs, so no scroll happens in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        recyclerView.scrollToPosition(it.intValue());
    }

    public ScrollToPositionRunnable(ScrollToPositionLambda owner, Integer position) {
        this.owner = owner;
        this.position = position;
    }
}
