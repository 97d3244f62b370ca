/*
 * Dagger factory for AddPlayHistoryItem. It keeps a dispatcher provider and a ListStore provider,
 * and reads both only when get() is called.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ListStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPlayHistoryItemFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ListStore> listStoreProvider;

  public AddPlayHistoryItemFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ListStore> listStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.listStoreProvider = listStoreProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new AddPlayHistoryItem from the values the two providers hand out at that
    // moment.
    return new AddPlayHistoryItem(appDispatchersProvider.get(), listStoreProvider.get());
  }
}
