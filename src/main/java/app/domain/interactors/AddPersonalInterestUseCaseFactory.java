/*
 * Dagger factory that builds a new AddPersonalInterestUseCase on every get call, reading
 * AppDispatchers from its provider at that moment rather than caching an instance.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPersonalInterestUseCaseFactory implements Factory<AddPersonalInterestUseCase> {
    public final Provider<AppDispatchers> appDispatchersProvider;

    public AddPersonalInterestUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public AddPersonalInterestUseCase get() {
        return new AddPersonalInterestUseCase(this.appDispatchersProvider.get());
    }
}
