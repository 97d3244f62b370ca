/*
 * Parameterless interactor whose work returns PostStore.observePosts(). Unlike GetUserUseCase, it
 * extends ParameterlessInteractor rather than the observable variant.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.PostStore;
import kotlin.jvm.internal.Intrinsics;

public final class GetPlaylistUseCase extends ParameterlessInteractor {

  public final PostStore playlistRepository;

  public GetPlaylistUseCase(AppDispatchers appDispatchers,
      PostStore playlistRepository) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
    this.playlistRepository = playlistRepository;
  }

  @Override
  public Object doWork(kotlin.coroutines.Continuation continuation) {
    // The continuation is not used; the store's result is returned as is.
    return playlistRepository.observePosts();
  }
}
