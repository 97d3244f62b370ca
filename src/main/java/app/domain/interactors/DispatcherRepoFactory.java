/*
 * Dagger factory that builds a BurstUrlUseCase from an AppDispatchers and a DetailStore, each
 * taken from its provider only when get runs, not when the factory is built.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.DetailStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DispatcherRepoFactory implements Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<DetailStore> storageRepositoryProvider;

    public DispatcherRepoFactory(
            final Provider<AppDispatchers> appDispatchersProvider,
            final Provider<DetailStore> storageRepositoryProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
    }

    @Override
    public Object get() {
        // No instance is cached, so each call yields a new BurstUrlUseCase; the dispatchers
        // provider is queried first.
        return new BurstUrlUseCase(appDispatchersProvider.get(), storageRepositoryProvider.get());
    }
}
