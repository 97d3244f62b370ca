/*
 * Dagger factory that builds a PostAdvertisementEvent from an AppDispatchers, a ProfileStore and a
 * PlayerEventReporter. All three are drawn from their providers on each get call.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripleHolderFactory implements Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<ProfileStore> sessionRepositoryProvider;
    public final Provider<PlayerEventReporter> errorReporterProvider;

    public TripleHolderFactory(
            final Provider<AppDispatchers> appDispatchersProvider,
            final Provider<ProfileStore> sessionRepositoryProvider,
            final Provider<PlayerEventReporter> errorReporterProvider) {
        // The providers are stored without checks, so a null one fails only when get is called.
        this.appDispatchersProvider = appDispatchersProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public Object get() {
        // Creates a new PostAdvertisementEvent per call; the providers are queried in argument
        // order.
        return new PostAdvertisementEvent(appDispatchersProvider.get(), sessionRepositoryProvider.get(), errorReporterProvider.get());
    }
}
