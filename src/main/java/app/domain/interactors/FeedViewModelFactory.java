/*
 * Dagger factory for the GetPlaylist interactor. It stores ten providers: dispatchers, the
 * GetUserForPlaylist and GetLocation interactors, a ValueProvider, the post, interest and
 * favorite-burst stores, an ItemActionsView, FilterListenedBursts and RequestPlaylist. Several of
 * these are interactors themselves, so this factory links a small graph together. Nothing in that
 * graph is created until get() runs.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;
import app.interest.impl.ValueProvider;
import app.domain.repository.FavoriteBurstStore;
import app.domain.repository.InterestStore;
import app.domain.repository.PostStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedViewModelFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Supplies a GetUserForPlaylist instance; the field name is kept as it stands.
   */
  public final Provider<GetUserForPlaylist> urlOpenerProvider;

  public final Provider<GetLocation> getLocationProvider;

  /**
   * Supplies the ValueProvider that other interactors here query for the current Device.
   */
  public final Provider<ValueProvider> requestSourceProvider;

  public final Provider<PostStore> postStoreProvider;

  public final Provider<InterestStore> interestStoreProvider;

  public final Provider<FavoriteBurstStore> favoriteBurstStoreProvider;

  public final Provider<ItemActionsView> itemActionsViewProvider;

  public final Provider<FilterListenedBursts> filterListenedBurstsProvider;

  /**
   * Supplies RequestPlaylist, the type that PlaylistRequestInteractorFactory builds.
   */
  public final Provider<RequestPlaylist> playlistRequestInteractorProvider;

  public FeedViewModelFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<GetUserForPlaylist> urlOpenerProvider, Provider<GetLocation> getLocationProvider,
      Provider<ValueProvider> requestSourceProvider, Provider<PostStore> postStoreProvider,
      Provider<InterestStore> interestStoreProvider,
      Provider<FavoriteBurstStore> favoriteBurstStoreProvider,
      Provider<ItemActionsView> itemActionsViewProvider,
      Provider<FilterListenedBursts> filterListenedBurstsProvider,
      Provider<RequestPlaylist> playlistRequestInteractorProvider) {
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

  @Override
  public Object get() {
    // Every provider is read on each call, in field order, and a new GetPlaylist is returned.
    // Dependencies are only shared between calls if a provider itself returns the same object.
    return new GetPlaylist(appDispatchersProvider.get(), urlOpenerProvider.get(),
        getLocationProvider.get(), requestSourceProvider.get(), postStoreProvider.get(),
        interestStoreProvider.get(), favoriteBurstStoreProvider.get(),
        itemActionsViewProvider.get(), filterListenedBurstsProvider.get(),
        playlistRequestInteractorProvider.get());
  }
}
