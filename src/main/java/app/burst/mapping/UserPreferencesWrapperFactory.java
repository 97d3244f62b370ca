/*
 * Dagger factory that builds a new UserPreferencesWrapper around whatever SettingsStore its
 * provider returns on each get call.
 */
package app.burst.mapping;

import app.interest.api.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPreferencesWrapperFactory implements Factory {

    public final Provider<SettingsStore> userPreferencesProvider;

    public UserPreferencesWrapperFactory(Provider<SettingsStore> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        return new UserPreferencesWrapper(userPreferencesProvider.get());
    }
}
