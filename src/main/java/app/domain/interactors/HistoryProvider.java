/*
 * Dagger factory that builds a RefreshInterestSettings from dispatchers, a GetUser and a
 * ProfileStore. Each get call resolves all three providers and creates a new instance.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<GetUser> sessionStoreProvider;
    public final Provider<ProfileStore> userRepositoryProvider;

    public HistoryProvider(Provider<AppDispatchers> appDispatchersProvider, Provider<GetUser> sessionStoreProvider, Provider<ProfileStore> userRepositoryProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // The GetUser comes from the field named sessionStoreProvider, and the ProfileStore from
        // userRepositoryProvider. Argument order follows the field order: dispatchers, GetUser,
        // then ProfileStore.
        return new RefreshInterestSettings(appDispatchersProvider.get(), sessionStoreProvider.get(), userRepositoryProvider.get());
    }
}
