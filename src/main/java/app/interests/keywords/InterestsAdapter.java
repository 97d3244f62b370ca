/*
 * RecyclerView adapter that shows a list of SpecialFeatureView configurations, with each row a
 * SpecialFeatureView bound to its configuration. Submitted lists are diffed with ItemDiffCallback,
 * which matches rows by id and rebinds a row only when its configuration is no longer equal.
 */
package app.interests.keywords;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InterestsAdapter extends ListAdapter<SpecialFeatureView.Configuration, InterestsAdapter.ItemViewHolder> {
    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        final SpecialFeatureView view = itemViewHolder.view;
        // The holder's existing view is reused and given the configuration at this position.
        view.bind(this.getItem(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // A new SpecialFeatureView is created for each holder from the parent's context; viewType
        // is ignored, so every row uses the same view class.
        Context context = viewGroup.getContext();
        return new ItemViewHolder(new SpecialFeatureView(context, null, 0, null));
    }

    public InterestsAdapter() {
        super(new InterestsAdapter.ItemDiffCallback());
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SpecialFeatureView view;

        public ItemViewHolder(final SpecialFeatureView view) {
            super(view);
            this.view = view;
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<SpecialFeatureView.Configuration> {
        @Override
        public boolean areContentsTheSame(final SpecialFeatureView.Configuration oldItem, final SpecialFeatureView.Configuration newItem) {
            // Delegates to Configuration's equals, so any difference in the fields it compares
            // causes a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(final SpecialFeatureView.Configuration oldItem, final SpecialFeatureView.Configuration newItem) {
            // Items with equal ids count as the same row, so a changed configuration with the same
            // id is updated in place rather than removed and inserted. Two items with null ids
            // also match.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }
}
