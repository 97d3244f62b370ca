/*
 * Forwards each bottom navigation selection to a Kotlin function, so handlers such as
 * MenuItemSelectionHandler can serve as the listener.
 */
package app.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a (MenuItem) -> Boolean function to the bottom navigation's selection listener.
 */
public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Function1<MenuItem, Boolean> handler;

    public NavItemSelectedListener(Function1<MenuItem, Boolean> handler) {
        this.handler = handler;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The function's result decides whether the navigation view shows the item as selected.
        return handler.invoke(item);
    }
}
