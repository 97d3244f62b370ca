/*
 * Dagger factory for DeleteFavoriteBurst that keeps two providers and asks them for an
 * AppDispatchers and a FavoriteBurstStore each time get is called.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairHolderFactory implements Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<FavoriteBurstStore> preferenceStoreProvider;

    public PairHolderFactory(
            final Provider<AppDispatchers> appDispatchersProvider,
            final Provider<FavoriteBurstStore> preferenceStoreProvider) {
        // The providers are stored without null checks, so a null provider only fails later,
        // inside get.
        this.appDispatchersProvider = appDispatchersProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        // Builds a fresh DeleteFavoriteBurst on every call.
        return new DeleteFavoriteBurst(appDispatchersProvider.get(), preferenceStoreProvider.get());
    }
}
