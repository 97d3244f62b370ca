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

import d.m.a.h;

import java.util.Iterator;
import java.util.List;

/**
 * Row that hosts its own horizontal list. The adapter, decorations and click handlers belong to
 * this item and are attached to whichever view it is bound to.
 */
public final class HorizontalCarouselItem extends d.m.a.n.a {
    public final d.m.a.e<d.m.a.n.b<?>> adapter;
    public final c0.n.b.l<VoiceSettings, c0.i> itemCallback;
    public final List<ItemSpacingDecoration> itemDecorations;
    public final long id;
    public final List<h<?>> items;
    public final c0.n.b.l<LongClickValue, c0.i> longClickCallback;
    public Parcelable layoutState;

    public HorizontalCarouselItem(long id, List<? extends h<?>> items, c0.n.b.l<? super VoiceSettings, c0.i> itemCallback, c0.n.b.l<? super LongClickValue, c0.i> longClickCallback) {
        c0.n.c.i.e(items, "items");
        this.id = id;
        this.items = (List<h<?>>) (List) items;
        this.itemCallback = (c0.n.b.l<VoiceSettings, c0.i>) itemCallback;
        this.longClickCallback = (c0.n.b.l<LongClickValue, c0.i>) longClickCallback;
        this.adapter = new d.m.a.e<>();
        // These decorations are built once per item and reused on every bind, so v() clears the
        // old ones before adding these.
        this.itemDecorations = c0.k.b.k(new ItemSpacingDecoration[]{new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.horizontalPadding), 0, false, true, R.color.transparent, 4), new ItemSpacingDecoration(new ItemSpacing.Dp(-4.0F), 0, false, false, R.color.transparent, 4)});
        this.adapter.d_5 = new d.m.a.k() {
            public final void a(h<d.m.a.g> item, View view) {
                c0.n.c.i.e(item, "item");
                c0.n.c.i.e(view, "<anonymous parameter 1>");
                // Only VoiceSettings items reach itemCallback; other item types are ignored on
                // click.
                if (item instanceof VoiceSettings) {
                    c0.n.b.l<VoiceSettings, c0.i> callback = HorizontalCarouselItem.this.itemCallback;
                    if (callback != null) {
                        ((c0.n.b.l) callback).m(item);
                    }
                }
            }
        };
        this.adapter.e = new d.m.a.l() {
            public final boolean a(h<d.m.a.g> item, View view) {
                c0.n.c.i.e(item, "item");
                c0.n.c.i.e(view, "view");
                c0.n.b.l<LongClickValue, c0.i> callback = HorizontalCarouselItem.this.longClickCallback;
                if (callback != null) {
                    callback.m(new LongClickValue(item, new PopupView(view)));
                }
                // Returns true whether or not a long-click callback is set.
                return true;
            }
        };
    }

    @Override
    public Object q(h newItem) {
        c0.n.c.i.e(newItem, "newItem");
        // The 0 returned here is the payload w() checks for. Changing one without the other falls
        // back to a full rebind.
        if (newItem instanceof HorizontalCarouselItem) {
            return 0;
        }
        return null;
    }

    @Override
    public long r() {
        return id;
    }

    @Override
    public int s() {
        return R.layout.item_horizontal_carousel;
    }

    @Override
    public void u(d.m.a.g viewHolder) {
        c0.n.c.i.e(viewHolder, "viewHolder");
        super.u((d.m.a.n.b) viewHolder);
        RecyclerView recyclerView = ((HorizontalCarouselBinding) ((d.m.a.n.b) viewHolder).y).recyclerView;
        c0.n.c.i.d(recyclerView, "viewHolder.binding.recyclerView");
        RecyclerView.o layoutManager = recyclerView.getLayoutManager();
        // layoutState stays null when the inner list has no layout manager. It is kept on the
        // item, which v() hands to RecyclerStateRestorer.
        this.layoutState = layoutManager != null ? layoutManager.A0() : null;
    }

    @Override
    public void v(w.x.a viewProvider, int i) {
        c0.n.c.i.e(viewProvider, "viewBinding");
        RecyclerView recyclerView = ((HorizontalCarouselBinding) viewProvider).recyclerView;
        recyclerView.getContext();
        // A new layout manager and this item's adapter are set on every bind, replacing whatever a
        // recycled view held.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.setAdapter((RecyclerView.g) adapter);
        // Without this clearing, each rebind of a recycled view would stack another copy of both
        // decorations and add their spacing again.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        Iterator it = itemDecorations.iterator();
        while (it.hasNext()) {
            recyclerView.addItemDecoration((RecyclerView.m) it.next());
        }
        adapter.p(items, true, new RecyclerStateRestorer(recyclerView, this));
    }

    @Override
    public void w(w.x.a viewProvider, int i, List list) {
        c0.n.c.i.e(viewProvider, "viewBinding");
        c0.n.c.i.e(list, "payloads");
        RecyclerView recyclerView = ((HorizontalCarouselBinding) viewProvider).recyclerView;
        c0.n.c.i.d(recyclerView, "recyclerView");
        RecyclerView.g adapter = recyclerView.getAdapter();
        // Payload 0 comes from q(): refresh the inner list in place instead of rebinding
        if (c0.n.c.i.a(c0.k.b.d(list), 0) && (adapter instanceof d.m.a.e)) {
            RecyclerView recyclerView2 = ((HorizontalCarouselBinding) viewProvider).recyclerView;
            c0.n.c.i.d(recyclerView2, "recyclerView");
            d.m.a.e groupAdapter = (d.m.a.e) adapter;
            // The position is read before the update and handed to ScrollToTopOnIdle along with
            // the list.
            int position = HomeHelpersKt.getFirstVisiblePosition(recyclerView2);
            groupAdapter.p(this.items, true, new ScrollToTopOnIdle(recyclerView2, position));
            return;
        }
        // Any other payload, or an inner adapter of a different type, takes the full v() path.
        v(viewProvider, i);
    }

    @Override
    public w.x.a z(View view) {
        c0.n.c.i.e(view, "view");
        // The layout root is the RecyclerView itself, so it serves as both fields of the binding.
        // Any other root type fails this cast.
        RecyclerView recyclerView = (RecyclerView) view;
        HorizontalCarouselBinding bind = new HorizontalCarouselBinding(recyclerView, recyclerView);
        c0.n.c.i.d(bind, "ItemHorizontalCarouselBinding.bind(view)");
        return bind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalCarouselItem) {
                HorizontalCarouselItem carouselItem = (HorizontalCarouselItem) obj;
                // adapter and layoutState are left out of equals and hashCode; items and both
                // callbacks are compared.
                if (this.id == carouselItem.id && c0.n.c.i.a(this.items, carouselItem.items)
                        && c0.n.c.i.a(this.itemCallback, carouselItem.itemCallback)
                        && c0.n.c.i.a(this.longClickCallback, carouselItem.longClickCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        List<h<?>> items = this.items;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        c0.n.b.l<VoiceSettings, c0.i> itemCallback = this.itemCallback;
        hashCode = (hashCode + (itemCallback != null ? itemCallback.hashCode() : 0)) * 31;
        c0.n.b.l<LongClickValue, c0.i> longClickCallback = this.longClickCallback;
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
