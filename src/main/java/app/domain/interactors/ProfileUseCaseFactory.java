/*
 * Dagger factory that builds a new GetInterestSettings on every get call from the AppDispatchers,
 * GetUser, ProfileStore and TrendingCategoryUseCase providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<GetInterestSettings> {
    public final Provider<AppDispatchers> appDispatchers;

    /**
     * Supplies a TrendingCategoryUseCase, whatever the field name suggests.
     */
    public final Provider<TrendingCategoryUseCase> feedStoreProvider;

    public final Provider<ProfileStore> userStoreProvider;

    public final Provider<GetUser> sourceProvider;

    public ProfileUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<GetUser> sourceProvider, Provider<ProfileStore> userStoreProvider, Provider<TrendingCategoryUseCase> feedStoreProvider) {
        this.appDispatchers = appDispatchers;
        this.sourceProvider = sourceProvider;
        this.userStoreProvider = userStoreProvider;
        this.feedStoreProvider = feedStoreProvider;
    }

    @Override
    public GetInterestSettings get() {
        // The arguments follow the constructor: dispatchers, GetUser, ProfileStore, then
        // TrendingCategoryUseCase.
        return new GetInterestSettings(this.appDispatchers.get(), this.sourceProvider.get(), this.userStoreProvider.get(), this.feedStoreProvider.get());
    }
}
