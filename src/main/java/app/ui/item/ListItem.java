package app.ui.item;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c0.i;
import c0.n.b.l;

import com.norvinia.mobile.R;
import com.google.android.material.card.MaterialCardView;

import app.playback.ItemSpacingDecoration;
import app.common.view.Spacing;
import app.ui.binding.CardRecyclerBinding;
import app.ui.menu.MenuAction;
import app.menu.MenuItemProvider;

import d.m.a.g;
import d.m.a.h;

import java.util.List;

/**
 * A list of items shown inside a card.
 */
public final class ListItem extends d.m.a.n.a {
    public final List<h<?>> items;
    public final l<MenuAction, i> itemCallback;
    /**
     * One adapter per ListItem, bound to the inner list on every v() call.
     */
    public final d.m.a.e<d.m.a.n.b<?>> adapter = new d.m.a.e<>();
    public final List<ItemSpacingDecoration> dividers;
    /**
     * Written in u() and read later by ListStateRestorer. It stays null until the first save or
     * when there is no layout manager.
     */
    public Parcelable scrollState;

    public ListItem(List<? extends h<?>> items,
                    l<? super MenuAction, i> itemCallback) {
        // A cast, not a copy: later changes to the caller's list show up here.
        this.items = (List<h<?>>) (List) items;
        this.itemCallback = (l<MenuAction, i>) itemCallback;
        // Built once, so v() re-adds the same decoration objects on every bind.
        dividers = d.h.a.a.r0(
                new ItemSpacingDecoration(new Spacing.Resource(R.dimen.ListItem_dividerHeight), 1, false, false,
                        R.color.ListItem_divider, 4)
        );

        // Items that are not MenuItemProvider are ignored, and so is everything when itemCallback
        // is null.
        this.adapter.d_5 = (item, view) -> {
            if (item instanceof MenuItemProvider) {
                l<MenuAction, i> itemCallback2 = this.itemCallback;
                if (itemCallback2 != null) {
                    itemCallback2.m(((MenuItemProvider) item).getMenuItem());
                }
            }
        };
    }

    @Override
    public Object q(h newItem) {
        // Any ListItem replacement yields 0. o() checks payloads against 0 to push only the new
        // items into the inner adapter instead of rebinding.
        return newItem instanceof ListItem ? Integer.valueOf(0) : null;
    }

    @Override
    public long r() {
        // Order-independent sum of the inner items' values. An empty list gives 0, and long
        // overflow wraps silently.
        long result = 0;
        for (h<?> item : items) {
            result = result + item.r();
        }
        return result;
    }

    @Override
    public w.x.a z(View view) {
        // Throws with the missing ID's resource name rather than building a binding with a null
        // list.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardRecyclerBinding((MaterialCardView) view, recyclerView);
    }

    @Override
    public int s() {
        return R.layout.item_list;
    }

    @Override
    public void u(g viewHolder) {
        d.m.a.n.b holder = (d.m.a.n.b) viewHolder;
        CardRecyclerBinding binding = (CardRecyclerBinding) holder.y;
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        // Saved before super.u() runs, while the holder's layout manager is still reachable.
        scrollState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        super.u(holder);
    }

    @Override
    public void o(d.m.a.n.b viewHolder, int position, List payloads) {
        RecyclerView recyclerView = ((CardRecyclerBinding) viewHolder.y).recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        // With payload 0 and the inner adapter already attached, only the inner items are replaced
        // and the inner RecyclerView keeps its scroll. Every other case goes through w().
        if (c0.n.c.i.a(c0.k.b.d(payloads), 0) && adapter instanceof d.m.a.e) {
            ((d.m.a.e) adapter).o(items);
        } else {
            w(viewHolder.y, position, payloads);
        }
    }

    @Override
    public void v(w.x.a viewBinding, int position) {
        CardRecyclerBinding binding = (CardRecyclerBinding) viewBinding;

        /* Configure recyclerView */
        RecyclerView recyclerView = binding.recyclerView;
        // A fresh layout manager on each bind loses the old position. ListStateRestorer reapplies
        // scrollState afterwards.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        /* Remove all existing dividers */
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        /* Set new dividers */
        for (ItemSpacingDecoration divider : dividers) {
            recyclerView.addItemDecoration(divider);
        }

        // The restorer is given this item, so it reads scrollState when it runs, not now.
        adapter.p(items, true, new ListStateRestorer(recyclerView, this));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ListItem) {
                ListItem other = (ListItem) o;
                // The callback counts toward equality, so equal items with different callback
                // objects make unequal lists.
                if (c0.n.c.i.a(items, other.items) && c0.n.c.i.a(itemCallback, other.itemCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (items != null ? items.hashCode() : 0) * 31;
        return result + (itemCallback != null ? itemCallback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ListItem(items=").append(items).append(", itemCallback=").append(itemCallback)
                .append(")").toString();
    }
}
