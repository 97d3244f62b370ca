/*
 * When a Groupie async update finishes, posts a task to the RecyclerView's queue that hands the
 * carousel item's saved layoutState to the current layout manager. Posting makes the restore run
 * after the current main-thread work ends. Nothing happens if either the saved state or the layout
 * manager is null.
 */
package app.feed.vertical;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerStateRestorer implements com.xwray.groupie.OnAsyncUpdateListener {

    public final RecyclerView recyclerView;

    public final HorizontalCarouselItem savedState;

    @Override
    public final void onUpdateComplete() {
        recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                Parcelable parcelable;
                parcelable = RecyclerStateRestorer.this.savedState.layoutState;
                if (parcelable != null) {
                    RecyclerView.LayoutManager layoutManager = RecyclerStateRestorer.this.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(parcelable);
                    }
                }
            }
        });
    }

    public RecyclerStateRestorer(RecyclerView recyclerView, HorizontalCarouselItem horizontalCarouselItem) {
        this.recyclerView = recyclerView;
        savedState = horizontalCarouselItem;
    }
}
