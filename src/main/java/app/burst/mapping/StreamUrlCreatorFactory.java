/*
 * Dagger factory that pulls the feature flags and settings store from their providers and builds a
 * new StreamUrlCreator on each get. StreamUrlCreator itself null-checks both values.
 */
package app.burst.mapping;

import app.interest.api.FeatureFlags;
import app.interest.api.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreamUrlCreatorFactory implements Factory {

    public final Provider<FeatureFlags> introPreferencesProvider;
    public final Provider<SettingsStore> userPreferencesProvider;

    public StreamUrlCreatorFactory(final Provider<FeatureFlags> introPreferencesProvider,
                                   final Provider<SettingsStore> userPreferencesProvider) {
        this.introPreferencesProvider = introPreferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        // Argument order matters: feature flags first, settings store second, matching the
        // constructor.
        return new StreamUrlCreator(
                introPreferencesProvider.get(),
                userPreferencesProvider.get()
        );
    }
}
