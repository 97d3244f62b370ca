/*
 * RecyclerView adapter that shows each submitted KeywordsView.Configuration in its own new
 * KeywordsView, using ListAdapter diffing to update only changed rows. Items are declared as
 * Object, but every path casts them to KeywordsView.Configuration, so other types fail with
 * ClassCastException.
 */
package app.chips;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.base.custom_views.KeywordsView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class KeywordsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public KeywordsAdapter() {
        super(new KeywordDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast comes before the null check; onCreateViewHolder always returns a
        // KeywordViewHolder, so the cast holds.
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) holder;
        Intrinsics.checkNotNullParameter(keywordViewHolder, "holder");
        KeywordsView keywordsView = keywordViewHolder.keywordsView;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // Holders are reused across positions, so every bind passes the current position's item to
        // setUp.
        keywordsView.setUp((KeywordsView.Configuration) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // viewType is ignored; every holder gets a fresh KeywordsView built from the parent's
        // context, with no layout inflation.
        KeywordsView keywordsView = new KeywordsView(context);
        return new KeywordViewHolder(keywordsView);
    }

    public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        public final KeywordsView keywordsView;

        public KeywordViewHolder(KeywordsView keywordsView) {
            super(keywordsView);
            Intrinsics.checkNotNullParameter(keywordsView, "view");
            this.keywordsView = keywordsView;
        }
    }

    /**
     * Row identity is the title and content identity is equals, so two configurations with the
     * same title but other differences count as one changed row, rebound in place rather than
     * removed and inserted.
     */
    public static final class KeywordDiffCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            KeywordsView.Configuration oldItem = (KeywordsView.Configuration) oldObject;
            KeywordsView.Configuration newItem = (KeywordsView.Configuration) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            KeywordsView.Configuration oldItem = (KeywordsView.Configuration) oldObject;
            KeywordsView.Configuration newItem = (KeywordsView.Configuration) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
