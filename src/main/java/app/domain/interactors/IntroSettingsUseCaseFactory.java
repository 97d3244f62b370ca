/*
 * Dagger factory that creates a new IntroSettingsUseCase on every get call, reading AppDispatchers
 * and IntroSettingsRepository from their providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.IntroSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroSettingsUseCaseFactory implements Factory<IntroSettingsUseCase> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<IntroSettingsRepository> introSettingsRepositoryProvider;

    public IntroSettingsUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<IntroSettingsRepository> introSettingsRepositoryProvider) {
        this.appDispatchers = appDispatchers;
        this.introSettingsRepositoryProvider = introSettingsRepositoryProvider;
    }

    @Override
    public IntroSettingsUseCase get() {
        // Nothing is cached, so two get calls give two use cases, which share a repository only if
        // the provider returns the same one.
        return new IntroSettingsUseCase(this.appDispatchers.get(), this.introSettingsRepositoryProvider.get());
    }
}
