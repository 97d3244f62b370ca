/*
 * After a Groupie async update completes, posts a check that smooth-scrolls the list back to the
 * first item. The scroll happens only when the update's position is 0 and the first visible
 * position is not 0; any other position leaves the list alone.
 */
package app.feed.vertical;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.home.HomeHelpersKt;

public final class ScrollToTopOnIdle implements com.xwray.groupie.OnAsyncUpdateListener {

    public final RecyclerView recyclerView;

    /**
     * Only the value 0 leads to the scroll check.
     */
    public final int position;

    @Override
    public final void onUpdateComplete() {
        recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                Boolean isRunning;
                int firstVisiblePosition = HomeHelpersKt.getFirstVisiblePosition(ScrollToTopOnIdle.this.recyclerView);
                if (ScrollToTopOnIdle.this.position == 0 && firstVisiblePosition != 0) {
                    RecyclerView.ItemAnimator itemAnimator = ScrollToTopOnIdle.this.recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        // The listener runs at once when idle, otherwise once the running animations finish
                        isRunning = itemAnimator.isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                            @Override
                            public final void onAnimationsFinished() {
                                ScrollToTopOnIdle.this.recyclerView.smoothScrollToPosition(0);
                            }
                        });
                    } else {
                        isRunning = null;
                    }
                    // Objects.equals compares without unboxing, so a null result, which means
                    // there is no item animator, never reaches this scroll; FALSE means no
                    // animations were running.
                    if (Objects.equals(isRunning, Boolean.FALSE)) {
                        ScrollToTopOnIdle.this.recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        });
    }

    public ScrollToTopOnIdle(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }
}
