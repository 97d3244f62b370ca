package app.burst.mapping;

import app.interest.api.SettingsStore;

import c0.n.c.i;

/**
 * Holds one SettingsStore, passed through i.e and fixed at construction.
 */
public final class UserPreferencesWrapper {

    public final SettingsStore userPreferences;

    public UserPreferencesWrapper(final SettingsStore userPreferences) {
        i.e(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
    }
}
