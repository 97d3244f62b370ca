/*
 * Dagger factory for ObserveSections. It stores five providers: the dispatchers, FeedStore,
 * ListStore, FavoriteBurstStore and InterestStore, and resolves none of them until get() runs.
 * SectionInteractorFactory takes a provider of the ObserveSections this factory builds, so one
 * section interactor sits on top of another.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import app.domain.repository.FeedStore;
import app.domain.repository.InterestStore;
import app.domain.repository.ListStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserveSectionsFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<FeedStore> feedStoreProvider;

  public final Provider<ListStore> listStoreProvider;

  public final Provider<FavoriteBurstStore> favoriteBurstStoreProvider;

  public final Provider<InterestStore> interestStoreProvider;

  public ObserveSectionsFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<FeedStore> feedStoreProvider,
      Provider<ListStore> listStoreProvider,
      Provider<FavoriteBurstStore> favoriteBurstStoreProvider,
      Provider<InterestStore> interestStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.feedStoreProvider = feedStoreProvider;
    this.listStoreProvider = listStoreProvider;
    this.favoriteBurstStoreProvider = favoriteBurstStoreProvider;
    this.interestStoreProvider = interestStoreProvider;
  }

  @Override
  public Object get() {
    // Each call reads all five providers in field order and returns a new ObserveSections. Whether
    // two instances share stores depends entirely on the providers.
    return new ObserveSections(appDispatchersProvider.get(), feedStoreProvider.get(),
        listStoreProvider.get(), favoriteBurstStoreProvider.get(), interestStoreProvider.get());
  }
}
