package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import app.domain.repository.FeedStore;
import app.domain.repository.InterestStore;
import app.domain.repository.ListStore;

/**
 * Providers are only stored here. None is asked for a value until get() runs.
 */
public final class ObserveSectionsFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<FeedStore> feedStoreProvider;

  public final b0.a.a<ListStore> listStoreProvider;

  public final b0.a.a<FavoriteBurstStore> favoriteBurstStoreProvider;

  public final b0.a.a<InterestStore> interestStoreProvider;

  public ObserveSectionsFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<FeedStore> feedStoreProvider,
      b0.a.a<ListStore> listStoreProvider,
      b0.a.a<FavoriteBurstStore> favoriteBurstStoreProvider,
      b0.a.a<InterestStore> interestStoreProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.feedStoreProvider = feedStoreProvider;
    this.listStoreProvider = listStoreProvider;
    this.favoriteBurstStoreProvider = favoriteBurstStoreProvider;
    this.interestStoreProvider = interestStoreProvider;
  }

  /**
   * Each call returns a new ObserveSections. The five arguments are positional, so their order
   * must follow its constructor.
   */
  @Override
  public Object get() {
    return new ObserveSections(appDispatchersProvider.get(), feedStoreProvider.get(),
        listStoreProvider.get(), favoriteBurstStoreProvider.get(), interestStoreProvider.get());
  }
}
