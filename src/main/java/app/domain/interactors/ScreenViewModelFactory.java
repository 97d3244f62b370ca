/*
 * Dagger factory for UpdateInterestSettings that holds five providers. On each get call it pulls
 * one value from every provider and passes them to the constructor in this order: dispatchers,
 * GetUser, ProfileStore, SettingsStore and InterestChangeUseCase.
 */
package app.domain.interactors;

import app.interest.api.SettingsStore;
import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenViewModelFactory implements Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<GetUser> appConfigProvider;
    public final Provider<ProfileStore> sessionRepositoryProvider;
    public final Provider<SettingsStore> networkMonitorProvider;
    public final Provider<InterestChangeUseCase> analyticsTrackerProvider;

    public ScreenViewModelFactory(
            final Provider<AppDispatchers> appDispatchersProvider,
            final Provider<GetUser> appConfigProvider,
            final Provider<ProfileStore> sessionRepositoryProvider,
            final Provider<SettingsStore> networkMonitorProvider,
            final Provider<InterestChangeUseCase> analyticsTrackerProvider) {
        // Each provider is stored as given, with no null check, so a null provider only fails when
        // get calls it.
        this.appDispatchersProvider = appDispatchersProvider;
        this.appConfigProvider = appConfigProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call yields a new UpdateInterestSettings; whether its
        // dependencies are shared between calls depends only on what the providers return.
        return new UpdateInterestSettings(appDispatchersProvider.get(), appConfigProvider.get(), sessionRepositoryProvider.get(), networkMonitorProvider.get(), analyticsTrackerProvider.get());
    }
}
