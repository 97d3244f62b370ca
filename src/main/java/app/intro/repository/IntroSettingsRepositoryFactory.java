/*
 * Supplies IntroSettingsRepository instances by reading the FeatureFlags provider on each get()
 * and wrapping the result in a new repository, which rejects null flags at construction.
 */
package app.intro.repository;

import app.interest.api.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provide an instance of [IntroSettingsRepository].
 */
public final class IntroSettingsRepositoryFactory implements Factory<IntroSettingsRepository> {
    public final Provider<FeatureFlags> introPreferencesProvider;

    public IntroSettingsRepositoryFactory(Provider<FeatureFlags> introPreferencesProvider) {
        this.introPreferencesProvider = introPreferencesProvider;
    }

    @Override
    public IntroSettingsRepository get() {
        return new IntroSettingsRepository(this.introPreferencesProvider.get());
    }
}
