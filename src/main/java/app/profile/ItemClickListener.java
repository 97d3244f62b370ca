package app.profile;

import android.view.View;

import app.menu.MenuItemProvider;
import app.core.profile.menu.ProfileMenuItem;

import kotlin.reflect.KProperty;

/**
 * Forwards clicks on rows that provide a menu item to ProfileViewModel.menuItemClicks. Clicks on
 * any other row are ignored.
 */
public final class ItemClickListener implements d.m.a.k<d.m.a.g> {
    public final ProfileFragment fragment;

    @Override
    public final void a(final d.m.a.h<d.m.a.g> item, final View view) {
        if (item instanceof MenuItemProvider) {
            ProfileFragment profileFragment = this.fragment;
            // keeps the static initialization of ProfileFragment before use
            KProperty[] properties = ProfileFragment.bindingProperties;
            ProfileViewModel viewModel = profileFragment.getViewModel();
            ProfileMenuItem action = ((MenuItemProvider) item).getMenuItem();
            viewModel.menuItemClicks.h(action);
        }
    }

    public ItemClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }
}
