/*
 * Dagger factory that builds a DeleteKeyword from dispatchers, a GetUser and a ProfileStore.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<GetUser> sessionStore;

    public final Provider<ProfileStore> userRepository;

    public SettingsProvider(Provider<AppDispatchers> appDispatchers,
            Provider<GetUser> sessionStore, Provider<ProfileStore> userRepository) {
        this.appDispatchers = appDispatchers;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // All three providers are resolved on every call, and they are passed in field order:
        // dispatchers, the GetUser held in sessionStore, then the ProfileStore.
        return new DeleteKeyword(appDispatchers.get(), sessionStore.get(), userRepository.get());
    }
}
