/*
 * Dagger factory that builds a new RefreshPopularTags on every get call from the AppDispatchers
 * and ProfileStore providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCaseFactory implements Factory<RefreshPopularTags> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<ProfileStore> userStoreProvider;

    public SettingsUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<ProfileStore> userStoreProvider) {
        this.appDispatchers = appDispatchers;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public RefreshPopularTags get() {
        // Nothing is cached, so each call reads both providers again.
        return new RefreshPopularTags(this.appDispatchers.get(), this.userStoreProvider.get());
    }
}
