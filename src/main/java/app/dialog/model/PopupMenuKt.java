package app.dialog.model;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import w.b.h.l0;

public final class PopupMenuKt {
    @SuppressLint("RestrictedApi")
    public static final <T extends PopupItem> void showPopupMenu(Fragment fragment, final PopupMenu<T> popupMenu) {
        FragmentActivity activity = fragment.requireActivity();
        l0 popup = new l0(activity, popupMenu.popupView.view);
        int index = 0;
        for (Object obj : popupMenu.items) {
            int nextIndex = index + 1;
            w.b.g.i.g menuBuilder = null;
            // index goes negative only after int overflow, which throws instead.
            if (index >= 0) {
                PopupItem popupItem = (PopupItem) obj;
                w.b.g.i.g menu = popup.a;
                // The item's order is its list index; the click handler looks the item up again by
                // getOrder, so the list must not change while the popup is open.
                menu.add(0, 0, index, popupItem.getTitleRes());
                popup.a.getItem(index).setIcon(popupItem.getIcon());
                w.b.g.i.g currentMenu = popup.a;
                if (currentMenu instanceof w.b.g.i.g) {
                    menuBuilder = currentMenu;
                }
                // Show the item icons in the popup
                if (menuBuilder != null) {
                    menuBuilder.s = true;
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        popup.c = new l0.a() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                PopupMenu<T> clickedMenu = popupMenu;
                Function1<T, Unit> callback = clickedMenu.callback;
                List<T> items = clickedMenu.items;
                callback.invoke(items.get(menuItem.getOrder()));
                return true;
            }
        };
        // A finishing or destroyed activity is skipped without an error.
        if (activity.isFinishing() || activity.isDestroyed() || popup.b.f()) {
            return;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
