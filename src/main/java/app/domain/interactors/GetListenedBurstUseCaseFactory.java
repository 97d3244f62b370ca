package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;

public final class GetListenedBurstUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<InterestStore> listenedBurstStoreProvider;

  public GetListenedBurstUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<InterestStore> listenedBurstStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.listenedBurstStoreProvider = listenedBurstStoreProvider;
  }

  /**
   * Every call returns a new GetListenedBurstUseCase built from the current values of both
   * providers, with dispatchers first.
   */
  @Override
  public Object get() {
    return new GetListenedBurstUseCase(appDispatchersProvider.get(),
        listenedBurstStoreProvider.get());
  }
}
