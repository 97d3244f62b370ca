/*
 * Dagger factory that builds an AddListenedBurst interactor. The constructor only stores the
 * dispatcher provider and the InterestStore provider, and neither is read until get() runs.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddListenedBurstFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<InterestStore> interestStoreProvider;

  public AddListenedBurstFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<InterestStore> interestStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.interestStoreProvider = interestStoreProvider;
  }

  @Override
  public Object get() {
    // Each call reads both providers and returns a new AddListenedBurst, so what gets shared
    // depends on what the providers return.
    return new AddListenedBurst(appDispatchersProvider.get(), interestStoreProvider.get());
  }
}
