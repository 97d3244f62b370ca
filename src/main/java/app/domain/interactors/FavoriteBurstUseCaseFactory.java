/*
 * Dagger factory that creates a new FavoriteBurstUseCase on every get call, pulling AppDispatchers
 * and FavoriteBurstStore from their providers each time.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteBurstUseCaseFactory implements Factory<FavoriteBurstUseCase> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<FavoriteBurstStore> favoriteBurstStore;

    public FavoriteBurstUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<FavoriteBurstStore> favoriteBurstStore) {
        this.appDispatchers = appDispatchers;
        this.favoriteBurstStore = favoriteBurstStore;
    }

    @Override
    public FavoriteBurstUseCase get() {
        // Nothing is cached here, so any sharing depends on what the providers return.
        return new FavoriteBurstUseCase(this.appDispatchers.get(), this.favoriteBurstStore.get());
    }
}
