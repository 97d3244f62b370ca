/*
 * Dagger factory that builds a FragmentNavigator from a navigation host and a tabs owner.
 */
package app.main;

import app.navigation.NavigationHost;
import app.navigation.TabsOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<FragmentNavigator> {
    public final Provider<NavigationHost> fragmentOwnerProvider;
    public final Provider<TabsOwner> tabsOwnerProvider;

    public NavigatorFactory(Provider<NavigationHost> fragmentOwnerProvider, Provider<TabsOwner> tabsOwnerProvider) {
        this.fragmentOwnerProvider = fragmentOwnerProvider;
        this.tabsOwnerProvider = tabsOwnerProvider;
    }

    @Override
    public FragmentNavigator get() {
        NavigationHost navigationHost = this.fragmentOwnerProvider.get();
        TabsOwner tabsOwner = this.tabsOwnerProvider.get();
        return new FragmentNavigator(navigationHost, tabsOwner);
    }
}
