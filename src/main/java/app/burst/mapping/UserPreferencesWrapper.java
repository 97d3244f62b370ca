/*
 * Holds a non-null SettingsStore and exposes its userId. StreamUrlCreator creates one around the
 * store it receives.
 */
package app.burst.mapping;

import app.interest.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesWrapper {

    public final SettingsStore userPreferences;

    public UserPreferencesWrapper(final SettingsStore userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
    }

    /** The stored user id (kept under the store's deepLink slot). */
    public String getUserId() {
        return userPreferences.userId();
    }
}
