/*
 * Dagger factory that assembles a GetUserForPlaylist from four providers: AppDispatchers, GetUser,
 * SettingsStore and ValueProvider. The providers are kept in public final fields and queried only
 * inside get, so building the factory resolves no dependency.
 */
package app.domain.interactors;

import app.interest.api.SettingsStore;
import app.analytics.event.AppDispatchers;
import app.interest.impl.ValueProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusHolderFactory implements Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<GetUser> appConfigProvider;
    public final Provider<SettingsStore> networkMonitorProvider;
    public final Provider<ValueProvider> resourceProviderProvider;

    public StatusHolderFactory(
            final Provider<AppDispatchers> appDispatchersProvider,
            final Provider<GetUser> appConfigProvider,
            final Provider<SettingsStore> networkMonitorProvider,
            final Provider<ValueProvider> resourceProviderProvider) {
        // A null provider passes through here and fails only when get calls it.
        this.appDispatchersProvider = appDispatchersProvider;
        this.appConfigProvider = appConfigProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new GetUserForPlaylist, with the arguments in the constructor's
        // order: dispatchers, GetUser, SettingsStore, then ValueProvider.
        return new GetUserForPlaylist(appDispatchersProvider.get(), appConfigProvider.get(), networkMonitorProvider.get(), resourceProviderProvider.get());
    }
}
