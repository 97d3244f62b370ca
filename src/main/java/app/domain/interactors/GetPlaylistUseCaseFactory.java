/*
 * Dagger factory for GetPlaylistUseCase. It stores a dispatcher provider and a PostStore provider
 * and resolves both only inside get().
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.PostStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPlaylistUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<PostStore> playlistRepositoryProvider;

  public GetPlaylistUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<PostStore> playlistRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new GetPlaylistUseCase built from the two providers' current values.
    return new GetPlaylistUseCase(appDispatchersProvider.get(), playlistRepositoryProvider.get());
  }
}
