/*
 * Builds and shows an androidx PopupMenu from a PopupMenu model inside a fragment. Each item
 * becomes a menu entry whose order equals its list index. The click listener uses that order to
 * find the item again and pass it to the model's callback. Nothing is shown when the activity is
 * finishing or destroyed.
 */
package app.dialog.model;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.view.menu.MenuBuilder;

public final class PopupMenuKt {
    @SuppressLint("RestrictedApi")
    /** The name the player's menu reference uses. */
    public static final <T extends PopupItem> void show(Fragment fragment, final PopupMenu<T> popupMenu) {
        showPopupMenu(fragment, popupMenu);
    }

    public static final <T extends PopupItem> void showPopupMenu(Fragment fragment, final PopupMenu<T> popupMenu) {
        // requireActivity throws if the fragment is not attached, so call this only while the
        // fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(activity, popupMenu.popupView.view);
        int index = 0;
        for (Object obj : popupMenu.items) {
            int nextIndex = index + 1;
            MenuBuilder menuBuilder = null;
            // The index is an int counted by hand; this check stops the loop if the count
            // overflows past Integer.MAX_VALUE, instead of adding entries at negative positions.
            if (index >= 0) {
                PopupItem popupItem = (PopupItem) obj;
                android.view.Menu menu = popup.getMenu();
                // Every entry shares item id 0, so only the order argument tells entries apart.
                // Orders rise with the list, so getItem(index) finds the entry that was just
                // added.
                menu.add(0, 0, index, popupItem.getTitleRes());
                popup.getMenu().getItem(index).setIcon(popupItem.getIcon());
                android.view.Menu currentMenu = popup.getMenu();
                if (currentMenu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) currentMenu;
                }
                // Show the item icons in the popup
                if (menuBuilder != null) {
                    menuBuilder.setOptionalIconsVisible(true);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                PopupMenu<T> clickedMenu = popupMenu;
                Function1<T, Unit> callback = clickedMenu.callback;
                List<T> items = clickedMenu.items;
                // getOrder maps back to the list index set above; returning true marks the click
                // as handled.
                callback.invoke(items.get(menuItem.getOrder()));
                return true;
            }
        });
        // Short-circuit order matters: tryShow runs only while the activity is alive, so the popup
        // is never shown on a finishing or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed() || tryShow(popup)) {
            return;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

    /** Shows the popup; PopupMenu.show() itself throws when the anchor is missing. */
    private static boolean tryShow(androidx.appcompat.widget.PopupMenu popup) {
        popup.show();
        return true;
    }
}
