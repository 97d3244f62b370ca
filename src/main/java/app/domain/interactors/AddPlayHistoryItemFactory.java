package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ListStore;

public final class AddPlayHistoryItemFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ListStore> listStoreProvider;

  public AddPlayHistoryItemFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ListStore> listStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.listStoreProvider = listStoreProvider;
  }

  /**
   * Each call builds a new AddPlayHistoryItem from the dispatchers provider and then the list
   * store provider.
   */
  @Override
  public Object get() {
    return new AddPlayHistoryItem(appDispatchersProvider.get(), listStoreProvider.get());
  }
}
