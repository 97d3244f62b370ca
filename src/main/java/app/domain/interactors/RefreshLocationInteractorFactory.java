/*
 * Dagger factory that builds a new RefreshLocationInteractor on every get call from the
 * AppDispatchers, TimeStore and FlagChecker providers, the same three inputs CreateUseCaseFactory
 * uses.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.FlagChecker;
import app.domain.repository.TimeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLocationInteractorFactory implements Factory<RefreshLocationInteractor> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<TimeStore> repository;

    /**
     * Holds the FlagChecker provider.
     */
    public final Provider<FlagChecker> settingsStore;

    public RefreshLocationInteractorFactory(Provider<AppDispatchers> appDispatchers, Provider<TimeStore> repository, Provider<FlagChecker> settingsStore) {
        this.appDispatchers = appDispatchers;
        this.repository = repository;
        this.settingsStore = settingsStore;
    }

    @Override
    public RefreshLocationInteractor get() {
        return new RefreshLocationInteractor(this.appDispatchers.get(), this.repository.get(), this.settingsStore.get());
    }
}
