/*
 * Bundles the rows of a popup menu, the callback run with the chosen row, and the PopupView that
 * anchors the menu. PopupMenuKt.showPopupMenu turns this model into a platform popup. Value
 * equality covers all three fields.
 */
package app.dialog.model;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenu<T extends PopupItem> {
    public final List<T> items;
    public final Function1<T, Unit> callback;
    public final PopupView popupView;

    @SuppressWarnings("unchecked")
    public PopupMenu(List<? extends T> menuItems, Function1<? super T, Unit> callback, PopupView popupView) {
        // The unchecked casts only relabel the wildcard types. items and callback refer to the
        // same objects that were passed in, so later changes to that list show through.
        this.items = (List<T>) (List) menuItems;
        this.callback = (Function1<T, Unit>) (Function1) callback;
        this.popupView = popupView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PopupMenu) && Intrinsics.areEqual(this.items, ((PopupMenu) obj).items) && Intrinsics.areEqual(this.callback, ((PopupMenu) obj).callback) && Intrinsics.areEqual(this.popupView, ((PopupMenu) obj).popupView);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<T> itemList = this.items;
        int viewHash = 0;
        // Folds items, callback, then popupView with the 31 multiplier, counting null as 0.
        int hash = (itemList != null ? itemList.hashCode() : 0) * 31;
        Function1<T, Unit> callbackValue = this.callback;
        int hash2 = (hash + (callbackValue != null ? callbackValue.hashCode() : 0)) * 31;
        PopupView view = this.popupView;
        if (view != null) {
            viewHash = view.hashCode();
        }
        return hash2 + viewHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PopupMenu(menuItems=");
        builder.append(this.items);
        builder.append(", callback=");
        builder.append(this.callback);
        builder.append(", popupView=");
        builder.append(this.popupView);
        builder.append(")");
        return builder.toString();
    }
}
