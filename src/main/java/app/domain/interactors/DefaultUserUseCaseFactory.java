/*
 * Dagger factory that builds a new PersonalCategoryUseCase on every get call from the
 * AppDispatchers, ProfileStore and TrendingCategoryUseCase providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserUseCaseFactory implements Factory<PersonalCategoryUseCase> {
    public final Provider<AppDispatchers> appDispatchers;

    /**
     * Supplies a TrendingCategoryUseCase, not a store, whatever the field name suggests.
     */
    public final Provider<TrendingCategoryUseCase> feedStoreProvider;

    public final Provider<ProfileStore> userStoreProvider;

    public DefaultUserUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<ProfileStore> userStoreProvider, Provider<TrendingCategoryUseCase> feedStoreProvider) {
        this.appDispatchers = appDispatchers;
        this.userStoreProvider = userStoreProvider;
        this.feedStoreProvider = feedStoreProvider;
    }

    @Override
    public PersonalCategoryUseCase get() {
        // The ProfileStore goes before the TrendingCategoryUseCase, the same order the factory's
        // constructor takes them.
        return new PersonalCategoryUseCase(this.appDispatchers.get(), this.userStoreProvider.get(), this.feedStoreProvider.get());
    }
}
