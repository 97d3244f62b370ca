/*
 * Handles clicks on the profile list: when the clicked item provides a menu item, that menu item
 * is passed to the fragment's view model through onItem.
 */
package app.profile;

import android.view.View;

import app.menu.MenuItemProvider;
import app.menu.MenuItem2;

import kotlin.reflect.KProperty;

public final class ItemClickListener implements com.xwray.groupie.OnItemClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onItemClick(final com.xwray.groupie.Item item, final View view) {
        // Clicks on items that do not provide a menu item, such as titles, are ignored.
        if (item instanceof MenuItemProvider) {
            ProfileFragment profileFragment = this.fragment;
            // keeps the static initialization of ProfileFragment before use
            KProperty[] properties = ProfileFragment.bindingProperties;
            ProfileViewModel viewModel = profileFragment.getViewModel();
            MenuItem2 action = ((MenuItemProvider) item).getMenuItem();
            viewModel.onItem(action);
        }
    }

    public ItemClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }
}
