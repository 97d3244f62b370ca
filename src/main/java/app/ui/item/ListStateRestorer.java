/*
 * Callback that ListItem passes to its inner adapter's async update. Once the diff has been
 * applied, it reads the ListItem's current scrollState and reapplies it to the RecyclerView's
 * layout manager; a null state or missing layout manager is skipped.
 */
package app.ui.item;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.OnAsyncUpdateListener;

/**
 * Restores the {@link RecyclerView.LayoutManager} state after updating the list adapter.
 */
public final class ListStateRestorer implements OnAsyncUpdateListener {
    public final RecyclerView recyclerView;
    public final ListItem listItem;

    public ListStateRestorer(RecyclerView recyclerView, ListItem listItem) {
        this.recyclerView = recyclerView;
        this.listItem = listItem;
    }

    @Override
    public final void onUpdateComplete() {
        // Posted so the restore runs later on the view's queue rather than inside the update
        // callback. Reading scrollState then, not at construction, picks up the latest saved
        // value.
        recyclerView.post(() -> {
            Parcelable scrollState = listItem.scrollState;
            if (scrollState != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null)
                    layoutManager.onRestoreInstanceState(scrollState);
            }
        });
    }
}
