/*
 * Dagger factory for GetListenedBurstUseCase. It keeps a dispatcher provider and an InterestStore
 * provider and reads them only inside get().
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetListenedBurstUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<InterestStore> listenedBurstStoreProvider;

  public GetListenedBurstUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<InterestStore> listenedBurstStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.listenedBurstStoreProvider = listenedBurstStoreProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new GetListenedBurstUseCase from the providers' current values.
    return new GetListenedBurstUseCase(appDispatchersProvider.get(),
        listenedBurstStoreProvider.get());
  }
}
