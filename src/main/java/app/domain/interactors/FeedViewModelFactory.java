package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;
import app.interest.impl.ValueProvider;
import app.domain.repository.FavoriteBurstStore;
import app.domain.repository.InterestStore;
import app.domain.repository.PostStore;

/**
 * Builds a GetPlaylist from ten providers. The constructor only stores them, so no provider is
 * asked for a value until get() runs.
 */
public final class FeedViewModelFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<UrlOpener> urlOpenerProvider;

  public final b0.a.a<GetLocation> getLocationProvider;

  public final b0.a.a<ValueProvider> requestSourceProvider;

  public final b0.a.a<PostStore> postStoreProvider;

  public final b0.a.a<InterestStore> interestStoreProvider;

  public final b0.a.a<FavoriteBurstStore> favoriteBurstStoreProvider;

  public final b0.a.a<ItemActionsView> itemActionsViewProvider;

  public final b0.a.a<FilterListenedBursts> filterListenedBurstsProvider;

  public final b0.a.a<PlaylistRequestInteractor> playlistRequestInteractorProvider;

  public FeedViewModelFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<UrlOpener> urlOpenerProvider, b0.a.a<GetLocation> getLocationProvider,
      b0.a.a<ValueProvider> requestSourceProvider, b0.a.a<PostStore> postStoreProvider,
      b0.a.a<InterestStore> interestStoreProvider,
      b0.a.a<FavoriteBurstStore> favoriteBurstStoreProvider,
      b0.a.a<ItemActionsView> itemActionsViewProvider,
      b0.a.a<FilterListenedBursts> filterListenedBurstsProvider,
      b0.a.a<PlaylistRequestInteractor> playlistRequestInteractorProvider) {
    // Each field is final and set only here. None is checked against null, so a null provider
    // fails only when get() calls it.
    this.appDispatchersProvider = appDispatchersProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.getLocationProvider = getLocationProvider;
    this.requestSourceProvider = requestSourceProvider;
    this.postStoreProvider = postStoreProvider;
    this.interestStoreProvider = interestStoreProvider;
    this.favoriteBurstStoreProvider = favoriteBurstStoreProvider;
    this.itemActionsViewProvider = itemActionsViewProvider;
    this.filterListenedBurstsProvider = filterListenedBurstsProvider;
    this.playlistRequestInteractorProvider = playlistRequestInteractorProvider;
  }

  /**
   * Each call asks every provider again and returns a new GetPlaylist. Arguments are positional,
   * so their order must match GetPlaylist's constructor parameters.
   */
  @Override
  public Object get() {
    return new GetPlaylist(appDispatchersProvider.get(), urlOpenerProvider.get(),
        getLocationProvider.get(), requestSourceProvider.get(), postStoreProvider.get(),
        interestStoreProvider.get(), favoriteBurstStoreProvider.get(),
        itemActionsViewProvider.get(), filterListenedBurstsProvider.get(),
        playlistRequestInteractorProvider.get());
  }
}
