/*
 * Dagger factory that builds a new RefreshUserPersonal on every get call from five providers:
 * AppDispatchers, GetUser, SettingsStore, PostStore and ValueProvider.
 */
package app.domain.interactors;

import app.interest.api.SettingsStore;
import app.analytics.event.AppDispatchers;
import app.interest.impl.ValueProvider;
import app.domain.repository.PostStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUseCaseFactory implements Factory<RefreshUserPersonal> {
    /**
     * Provides the SettingsStore.
     */
    public final Provider<SettingsStore> cacheProvider;

    public final Provider<AppDispatchers> appDispatchers;

    /**
     * Provides the PostStore, whatever the field name suggests.
     */
    public final Provider<PostStore> interestStoreProvider;

    public final Provider<ValueProvider> settingsProvider;

    /**
     * Provides a GetUser instance.
     */
    public final Provider<GetUser> sourceProvider;

    public FeedUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<GetUser> sourceProvider, Provider<SettingsStore> cacheProvider, Provider<PostStore> interestStoreProvider, Provider<ValueProvider> settingsProvider) {
        this.appDispatchers = appDispatchers;
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.interestStoreProvider = interestStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RefreshUserPersonal get() {
        // The arguments follow the constructor's order: dispatchers, GetUser, SettingsStore,
        // PostStore, then ValueProvider.
        return new RefreshUserPersonal(this.appDispatchers.get(), this.sourceProvider.get(), this.cacheProvider.get(), this.interestStoreProvider.get(), this.settingsProvider.get());
    }
}
