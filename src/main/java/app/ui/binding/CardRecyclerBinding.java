/*
 * Pairs a card root with the RecyclerView inside it, so ListItem can reach the inner list without
 * repeated lookups. ListItem throws before building this if the list is absent, so recyclerView is
 * never null when built there.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item_list layout.
 */
public final class CardRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView root;

    public final RecyclerView recyclerView;

    public CardRecyclerBinding(MaterialCardView root,
                               RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
