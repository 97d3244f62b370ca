// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (library not served): holds the bound item and reports clicks on its root.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the last bound item and routes root clicks to the adapter's listeners while a binding
 * position exists. Groupie's holder also carries extras and swipe and drag directions, which are
 * absent here.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    @Nullable private OnItemClickListener onItemClickListener;
    @Nullable private OnItemLongClickListener onItemLongClickListener;

    private final View.OnClickListener onClickListener = v -> {
        if (onItemClickListener != null && item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(item, v);
        }
    };

    private final View.OnLongClickListener onLongClickListener = v -> {
        if (onItemLongClickListener != null && item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            return onItemLongClickListener.onItemLongClick(item, v);
        }
        return false;
    };

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener,
                     @Nullable OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
        if (onItemLongClickListener != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(onLongClickListener);
            this.onItemLongClickListener = onItemLongClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null) {
            itemView.setOnClickListener(null);
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(null);
        }
        item = null;
        onItemClickListener = null;
        onItemLongClickListener = null;
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
