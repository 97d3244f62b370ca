package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;

public final class AddListenedBurstFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<InterestStore> interestStoreProvider;

  public AddListenedBurstFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<InterestStore> interestStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.interestStoreProvider = interestStoreProvider;
  }

  /**
   * Every call builds a new AddListenedBurst from the current values of both providers, in
   * constructor order.
   */
  @Override
  public Object get() {
    return new AddListenedBurst(appDispatchersProvider.get(), interestStoreProvider.get());
  }
}
