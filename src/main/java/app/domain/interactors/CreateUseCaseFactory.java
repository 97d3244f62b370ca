/*
 * Dagger factory that builds a new GetLocation on every get call from the AppDispatchers,
 * TimeStore and FlagChecker providers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.FlagChecker;
import app.domain.repository.TimeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUseCaseFactory implements Factory<GetLocation> {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<TimeStore> repository;

    /**
     * Holds the FlagChecker provider, whatever the field name suggests.
     */
    public final Provider<FlagChecker> settingsStore;

    public CreateUseCaseFactory(Provider<AppDispatchers> appDispatchers, Provider<TimeStore> repository, Provider<FlagChecker> settingsStore) {
        this.appDispatchers = appDispatchers;
        this.repository = repository;
        this.settingsStore = settingsStore;
    }

    @Override
    public GetLocation get() {
        // Each get reads all three providers again and passes them in GetLocation's constructor
        // order.
        return new GetLocation(this.appDispatchers.get(), this.repository.get(), this.settingsStore.get());
    }
}
