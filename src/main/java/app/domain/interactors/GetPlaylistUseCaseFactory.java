package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.PostStore;

public final class GetPlaylistUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<PostStore> playlistRepositoryProvider;

  public GetPlaylistUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<PostStore> playlistRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  /**
   * Each call returns a new GetPlaylistUseCase from the dispatchers provider and then the playlist
   * repository provider.
   */
  @Override
  public Object get() {
    return new GetPlaylistUseCase(appDispatchersProvider.get(), playlistRepositoryProvider.get());
  }
}
