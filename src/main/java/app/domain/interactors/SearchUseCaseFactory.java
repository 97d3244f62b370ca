/*
 * Dagger factory that builds a new AddKeyword on every get call from the AppDispatchers, GetUser
 * and ProfileStore providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<AddKeyword> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<GetUser> sourceProvider;

    public final Provider<ProfileStore> userStoreProvider;

    public SearchUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<GetUser> sourceProvider, Provider<ProfileStore> userStoreProvider) {
        this.appDispatchers = appDispatchers;
        this.sourceProvider = sourceProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public AddKeyword get() {
        // GetUser goes before ProfileStore, matching the factory constructor's parameter order.
        return new AddKeyword(this.appDispatchers.get(), this.sourceProvider.get(), this.userStoreProvider.get());
    }
}
