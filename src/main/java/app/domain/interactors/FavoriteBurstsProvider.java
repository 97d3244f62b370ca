/*
 * Dagger factory that builds a FavoriteBurstsUseCase from dispatchers and a FavoriteBurstStore.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteBurstsProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<FavoriteBurstStore> favoriteBurstStore;

    public FavoriteBurstsProvider(Provider<AppDispatchers> appDispatchers,
                                  Provider<FavoriteBurstStore> favoriteBurstStore) {
        this.appDispatchers = appDispatchers;
        this.favoriteBurstStore = favoriteBurstStore;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // A new use case is built on every get call. Both dependencies are requested from their
        // providers at that time, in argument order.
        return new FavoriteBurstsUseCase(appDispatchers.get(), favoriteBurstStore.get());
    }
}
