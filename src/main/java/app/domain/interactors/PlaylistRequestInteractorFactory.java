/*
 * Dagger factory for RequestPlaylist. It stores providers for the dispatchers, a PostStore and an
 * ErrorHandler. The RequestPlaylist it builds is the type that FeedViewModelFactory takes through
 * its playlistRequestInteractorProvider.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ErrorHandler;
import app.domain.repository.PostStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistRequestInteractorFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<PostStore> postStoreProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public PlaylistRequestInteractorFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<PostStore> postStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.postStoreProvider = postStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    // All three providers are read on each call, and a new RequestPlaylist is returned.
    return new RequestPlaylist(appDispatchersProvider.get(), postStoreProvider.get(),
        errorHandlerProvider.get());
  }
}
