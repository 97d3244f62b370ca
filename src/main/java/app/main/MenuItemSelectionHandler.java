/*
 * Acts as a Kotlin (MenuItem) -> Boolean function for the bottom navigation. It finds the
 * BottomTab whose iconResId equals the selected menu item's id, then drives the activity's
 * navigator and bottom sheet from there.
 */
package app.main;

import android.view.MenuItem;

import app.campaign.model.BottomTab;

import com.norvinia.app.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the navigator to the tab of the selected bottom item. Reselecting the current tab pops
 * it to its root. Collapses an expanded player first.
 */
public final class MenuItemSelectionHandler extends Lambda<Boolean> implements Function1<MenuItem, Boolean> {
    public final MainActivity activity;

    public MenuItemSelectionHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(MenuItem item) {
        // Tabs are checked in declaration order and the first match wins. A menu id that matches
        // no tab returns false, so the navigation view does not mark the item as selected.
        for (BottomTab tab : BottomTab.values()) {
            if (tab.iconResId == item.getItemId()) {
                FragmentNavigator navigator = activity.getMainNavigationController();
                if (navigator.fragmentManager.currentStackIndex == tab.index) {
                    navigator.fragmentManager.popToRoot();
                } else {
                    navigator.fragmentManager.switchTab(tab.index);
                }
                if (activity.getBottomSheetBehavior().getState() == 3) {
                    activity.getBottomSheetBehavior().setState(4);
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
