/*
 * Wires a LocationCachedRepository from a SettingsFetcher provider and a SettingsStore provider,
 * with fresh provider lookups and a new repository on every get() call.
 */
package app.home.factory;

import app.domain.repository.SettingsFetcher;
import app.interest.api.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provide an instance of [LocationCachedRepository].
 */
public final class ServiceFactory implements Factory<LocationCachedRepository> {
    public final Provider<SettingsFetcher> playerProvider;
    public final Provider<SettingsStore> preferencesProvider;

    public ServiceFactory(Provider<SettingsFetcher> playerProvider, Provider<SettingsStore> preferencesProvider) {
        this.playerProvider = playerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LocationCachedRepository get() {
        // The fetcher is passed first and the store second.
        return new LocationCachedRepository(this.playerProvider.get(), this.preferencesProvider.get());
    }
}
