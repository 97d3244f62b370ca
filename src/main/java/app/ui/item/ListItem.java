/*
 * Embeds a nested, scrollable list inside a single card row of an outer Groupie list. Each
 * ListItem owns its inner GroupAdapter and divider decoration. A full bind installs a fresh
 * LinearLayoutManager, the adapter and the dividers, then diffs the children asynchronously and
 * lets a ListStateRestorer reapply scroll. unbind first stores the inner scroll position in
 * scrollState for that restore. When the outer list reports a change payload, a lighter path
 * updates the children in place instead.
 */
package app.ui.item;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.norvinia.mobile.R;
import com.google.android.material.card.MaterialCardView;

import app.playback.ItemSpacingDecoration;
import app.playback.ItemSpacing;
import app.ui.binding.CardRecyclerBinding;
import app.menu.MenuItem2;
import app.menu.MenuItemProvider;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

/**
 * A list of items shown inside a card.
 */
public final class ListItem extends com.xwray.groupie.viewbinding.BindableItem {
    /**
     * Children shown in the inner list; getId sums their ids and equals compares them.
     */
    public final List<Item<?>> items;
    public final Function1<MenuItem2, Unit> itemCallback;
    /**
     * Owned per instance and reused across binds, so the click listener set in the constructor
     * stays attached.
     */
    public final com.xwray.groupie.GroupAdapter<com.xwray.groupie.viewbinding.GroupieViewHolder<?>> adapter = new com.xwray.groupie.GroupAdapter<>();
    public final List<ItemSpacingDecoration> dividers;
    /**
     * Written in unbind and read by ListStateRestorer after the next async update. It stays null
     * until the first unbind, and then nothing is restored.
     */
    public Parcelable scrollState;

    public ListItem(List<? extends Item<?>> items,
                    Function1<? super MenuItem2, Unit> itemCallback) {
        this.items = (List<Item<?>>) (List) items;
        this.itemCallback = (Function1<MenuItem2, Unit>) itemCallback;
        // A single decoration is created once here, from the ListItem divider dimension and colour
        // resources, and reattached on each full bind.
        dividers = kotlin.collections.CollectionsKt.listOf(
                new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.ListItem_dividerHeight), 1, false, false,
                        R.color.ListItem_divider)
        );

        // Taps on children that implement MenuItemProvider forward their MenuItem2 to
        // itemCallback. Taps on other children, or with a null callback, do nothing.
        this.adapter.setOnItemClickListener((item, view) -> {
            if (item instanceof MenuItemProvider) {
                Function1<MenuItem2, Unit> itemCallback2 = this.itemCallback;
                if (itemCallback2 != null) {
                    itemCallback2.invoke(((MenuItemProvider) item).getMenuItem());
                }
            }
        });
    }

    @Override
    public Object getChangePayload(Item newItem) {
        // Any ListItem replacement yields payload 0, which steers the outer adapter's rebind into
        // the partial path of the payload-aware bind.
        return newItem instanceof ListItem ? Integer.valueOf(0) : null;
    }

    @Override
    public long getId() {
        // Sums child ids in long arithmetic, so order does not matter: children with ids 5 and 7
        // give 12, as do 7 and 5. An empty list gives 0.
        long result = 0;
        for (Item<?> item : items) {
            result = result + item.getId();
        }
        return result;
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        // A missing inner list fails at once with the resource name in the message.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardRecyclerBinding((MaterialCardView) view, recyclerView);
    }

    @Override
    public int getLayout() {
        return R.layout.item_list;
    }

    @Override
    public void unbind(GroupieViewHolder viewHolder) {
        com.xwray.groupie.viewbinding.GroupieViewHolder holder = (com.xwray.groupie.viewbinding.GroupieViewHolder) viewHolder;
        CardRecyclerBinding binding = (CardRecyclerBinding) holder.binding;
        // A null layout manager leaves scrollState null, so the next bind restores nothing.
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        // Saved before super.unbind() runs, while the holder's layout manager is still reachable.
        scrollState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        super.unbind(holder);
    }

    @Override
    public void bind(com.xwray.groupie.viewbinding.GroupieViewHolder viewHolder, int position, List payloads) {
        RecyclerView recyclerView = ((CardRecyclerBinding) viewHolder.binding).recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        // With payload 0 and an inner adapter already attached, only the inner items are replaced,
        // this item's adapter is swapped in, and the inner RecyclerView keeps its scroll. Every
        // other case goes through w().
        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(payloads), 0) && adapter instanceof com.xwray.groupie.GroupAdapter) {
            // update diffs synchronously against the adapter's current children.
            this.adapter.update(items);
            // A recycled card may still hold another ListItem's adapter. swapAdapter with false
            // keeps the existing child views instead of removing and recycling them all.
            if (adapter != this.adapter) {
                recyclerView.swapAdapter(this.adapter, false);
            }
        } else {
            // Falls back to the binding-level overload, which in Groupie's BindableItem delegates
            // to the full bind below.
            bind(viewHolder.binding, position, payloads);
        }
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        CardRecyclerBinding binding = (CardRecyclerBinding) viewBinding;

        /* Configure recyclerView */
        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager starts at position zero, which is why the saved scroll state is
        // reapplied after the update.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        /* Remove all existing dividers */
        while (recyclerView.getItemDecorationCount() > 0) {
            // Removes index 0 until none remain, so repeated binds of a reused view, including
            // views last bound by another ListItem, never stack dividers.
            recyclerView.removeItemDecorationAt(0);
        }

        /* Set new dividers */
        for (ItemSpacingDecoration divider : dividers) {
            recyclerView.addItemDecoration(divider);
        }

        // true asks the diff to detect moves. Once the async diff is applied, the restorer puts
        // back the scroll saved in unbind.
        adapter.updateAsync(items, true, new ListStateRestorer(recyclerView, this));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ListItem) {
                ListItem other = (ListItem) o;
                // Both the children and the callback must match. The adapter, dividers and
                // scrollState play no part in equality.
                if (kotlin.jvm.internal.Intrinsics.areEqual(items, other.items) && kotlin.jvm.internal.Intrinsics.areEqual(itemCallback, other.itemCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors the fields used by equals, so saved scroll position never changes the hash.
        int result = (items != null ? items.hashCode() : 0) * 31;
        return result + (itemCallback != null ? itemCallback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ListItem(items=").append(items).append(", itemCallback=").append(itemCallback)
                .append(")").toString();
    }
}
