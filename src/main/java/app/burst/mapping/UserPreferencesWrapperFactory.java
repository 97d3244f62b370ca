package app.burst.mapping;

import app.interest.api.SettingsStore;

public final class UserPreferencesWrapperFactory implements y.c.d_2 {

    public final b0.a.a<SettingsStore> userPreferencesProvider;

    public UserPreferencesWrapperFactory(b0.a.a<SettingsStore> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        // Reads the provider on every call and returns a new wrapper each time.
        return new UserPreferencesWrapper(userPreferencesProvider.get());
    }
}
