/*
 * Dagger factory that builds a new ObservePlaylist on every get call from the AppDispatchers,
 * PostStore and FavoriteBurstStore providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import app.domain.repository.PostStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestSettingsFactory implements Factory<ObservePlaylist> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<FavoriteBurstStore> favoriteBurstStoreProvider;

    /**
     * Provides the PostStore, whatever the field name suggests.
     */
    public final Provider<PostStore> interestStoreProvider;

    public InterestSettingsFactory(Provider<AppDispatchers> appDispatchers, Provider<PostStore> interestStoreProvider, Provider<FavoriteBurstStore> favoriteBurstStoreProvider) {
        this.appDispatchers = appDispatchers;
        this.interestStoreProvider = interestStoreProvider;
        this.favoriteBurstStoreProvider = favoriteBurstStoreProvider;
    }

    @Override
    public ObservePlaylist get() {
        // The PostStore goes before the FavoriteBurstStore, matching the factory constructor's
        // order.
        return new ObservePlaylist(this.appDispatchers.get(), this.interestStoreProvider.get(), this.favoriteBurstStoreProvider.get());
    }
}
