/*
 * A feed row that hosts its own horizontally scrolling RecyclerView of child items. A private
 * GroupAdapter forwards taps on VoiceSettings children, and long presses on any child, to optional
 * callbacks. bind installs a horizontal LinearLayoutManager, the adapter and a fixed pair of
 * spacing decorations, then diffs items into the adapter. unbind saves the scroll state into
 * layoutState for the restorer used on the next bind. When another carousel replaces this row,
 * getChangePayload yields 0, and the three-argument bind updates the existing inner adapter
 * instead of rebuilding.
 */
package app.feed.vertical;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.mobile.R;

import app.dialog.model.PopupView;
import app.playback.ItemSpacing;
import app.playback.ItemSpacingDecoration;
import app.playback.VoiceSettings;
import app.home.HomeHelpersKt;
import app.home.binding.HorizontalCarouselBinding;
import app.feed.menu.LongClickValue;

import com.xwray.groupie.Item;

import java.util.Iterator;
import java.util.List;

public final class HorizontalCarouselItem extends com.xwray.groupie.viewbinding.BindableItem {
    /**
     * There is one adapter per item instance, created in the constructor and reused on every bind,
     * so its listeners are set only once.
     */
    public final com.xwray.groupie.GroupAdapter<com.xwray.groupie.viewbinding.GroupieViewHolder<?>> adapter;
    public final kotlin.jvm.functions.Function1<VoiceSettings, kotlin.Unit> itemCallback;
    public final List<ItemSpacingDecoration> itemDecorations;
    public final long id;
    public final List<Item<?>> items;
    public final kotlin.jvm.functions.Function1<LongClickValue, kotlin.Unit> longClickCallback;
    /**
     * Holds the scroll state written by unbind and is null until then. It is mutable and kept out
     * of equals and hashCode, so saving it never changes equality.
     */
    public Parcelable layoutState;

    public HorizontalCarouselItem(long id, List<? extends Item<?>> items, kotlin.jvm.functions.Function1<? super VoiceSettings, kotlin.Unit> itemCallback, kotlin.jvm.functions.Function1<? super LongClickValue, kotlin.Unit> longClickCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        // The raw cast re-types the wildcard list without copying it, so later changes to the
        // caller's list are seen here.
        this.items = (List<Item<?>>) (List) items;
        this.itemCallback = (kotlin.jvm.functions.Function1<VoiceSettings, kotlin.Unit>) itemCallback;
        this.longClickCallback = (kotlin.jvm.functions.Function1<LongClickValue, kotlin.Unit>) longClickCallback;
        this.adapter = new com.xwray.groupie.GroupAdapter<>();
        // Both decorations are built once per item, and bind re-adds these same instances each
        // time.
        this.itemDecorations = kotlin.collections.CollectionsKt.listOf(new ItemSpacingDecoration[]{new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.horizontalPadding), 0, false, true, R.color.transparent), new ItemSpacingDecoration(new ItemSpacing.Dp(-4.0F), 0, false, false, R.color.transparent)});
        this.adapter.setOnItemClickListener(new com.xwray.groupie.OnItemClickListener() {
            public final void onItemClick(Item item, View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Taps on children that are not VoiceSettings are ignored, and so are all taps
                // when itemCallback is null.
                if (item instanceof VoiceSettings) {
                    kotlin.jvm.functions.Function1<VoiceSettings, kotlin.Unit> callback = HorizontalCarouselItem.this.itemCallback;
                    if (callback != null) {
                        ((kotlin.jvm.functions.Function1) callback).invoke(item);
                    }
                }
            }
        });
        this.adapter.setOnItemLongClickListener(new com.xwray.groupie.OnItemLongClickListener() {
            public final boolean onItemLongClick(Item item, View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.functions.Function1<LongClickValue, kotlin.Unit> callback = HorizontalCarouselItem.this.longClickCallback;
                if (callback != null) {
                    callback.invoke(new LongClickValue(item, new PopupView(view)));
                }
                // Returns true whether or not a callback exists, so every long press counts as
                // consumed.
                return true;
            }
        });
    }

    @Override
    public Object getChangePayload(Item newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any carousel replacing any carousel gets payload 0, whatever its id or items. Any other
        // item type gets null, so no 0 payload reaches the three-argument bind.
        if (newItem instanceof HorizontalCarouselItem) {
            return 0;
        }
        return null;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getLayout() {
        return R.layout.item_horizontal_carousel;
    }

    @Override
    public void unbind(com.xwray.groupie.GroupieViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // super.unbind runs first, then the current layout manager's state is captured. With no
        // layout manager, layoutState becomes null.
        super.unbind((com.xwray.groupie.viewbinding.GroupieViewHolder) viewHolder);
        RecyclerView recyclerView = ((HorizontalCarouselBinding) ((com.xwray.groupie.viewbinding.GroupieViewHolder) viewHolder).binding).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "viewHolder.binding.recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        this.layoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewProvider, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewProvider, "viewBinding");
        RecyclerView recyclerView = ((HorizontalCarouselBinding) viewProvider).recyclerView;
        recyclerView.getContext();
        // 0 selects horizontal, unreversed orientation. A new manager is made on every bind, which
        // drops any scroll position the recycled view held.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // Decorations are cleared first because a recycled RecyclerView keeps those added by
        // earlier binds. Without this, each bind would stack another pair of spacings.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        Iterator it = itemDecorations.iterator();
        while (it.hasNext()) {
            recyclerView.addItemDecoration((RecyclerView.ItemDecoration) it.next());
        }
        // true asks the diff to detect moves. When the async update completes,
        // RecyclerStateRestorer receives the view and this item, whose layoutState holds what
        // unbind saved.
        adapter.updateAsync(items, true, new RecyclerStateRestorer(recyclerView, this));
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewProvider, int i, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewProvider, "viewBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
        RecyclerView recyclerView = ((HorizontalCarouselBinding) viewProvider).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Payload 0 comes from q(): refresh the inner list in place instead of rebinding
        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), 0) && (adapter instanceof com.xwray.groupie.GroupAdapter)) {
            RecyclerView recyclerView2 = ((HorizontalCarouselBinding) viewProvider).recyclerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            com.xwray.groupie.GroupAdapter groupAdapter = (com.xwray.groupie.GroupAdapter) adapter;
            // Read before the update starts, so ScrollToTopOnIdle gets the position visible
            // beforehand. It is 0 when the layout manager is not a LinearLayoutManager.
            int position = HomeHelpersKt.getFirstVisiblePosition(recyclerView2);
            groupAdapter.updateAsync(this.items, true, new ScrollToTopOnIdle(recyclerView2, position));
            return;
        }
        bind(viewProvider, i);
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The inflated root must itself be the RecyclerView, and it serves as both root and
        // recyclerView of the binding. Any other root type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        HorizontalCarouselBinding bind = new HorizontalCarouselBinding(recyclerView, recyclerView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "ItemHorizontalCarouselBinding.bind(view)");
        return bind;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses id, items and both callbacks. It leaves out adapter, itemDecorations and
        // layoutState, which are built or changed per instance.
        if (this != obj) {
            if (obj instanceof HorizontalCarouselItem) {
                HorizontalCarouselItem carouselItem = (HorizontalCarouselItem) obj;
                if (this.id == carouselItem.id && kotlin.jvm.internal.Intrinsics.areEqual(this.items, carouselItem.items)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.itemCallback, carouselItem.itemCallback)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.longClickCallback, carouselItem.longClickCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, items, itemCallback and longClickCallback in that order with factor 31, and
        // each null field adds 0, matching the fields equals compares.
        int hashCode = Long.hashCode(this.id) * 31;
        List<Item<?>> items = this.items;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1<VoiceSettings, kotlin.Unit> itemCallback = this.itemCallback;
        hashCode = (hashCode + (itemCallback != null ? itemCallback.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1<LongClickValue, kotlin.Unit> longClickCallback = this.longClickCallback;
        return hashCode + (longClickCallback != null ? longClickCallback.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HorizontalCarouselItem(id=");
        builder.append(this.id);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", itemCallback=");
        builder.append(this.itemCallback);
        builder.append(", longClickCallback=");
        builder.append(this.longClickCallback);
        builder.append(")");
        return builder.toString();
    }
}
