package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ErrorHandler;
import app.domain.repository.PostStore;

public final class PlaylistRequestInteractorFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<PostStore> postStoreProvider;

  public final b0.a.a<ErrorHandler> errorHandlerProvider;

  public PlaylistRequestInteractorFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<PostStore> postStoreProvider,
      b0.a.a<ErrorHandler> errorHandlerProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.postStoreProvider = postStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call returns a new PlaylistRequestInteractor. Providers are asked in constructor order:
   * dispatchers, post store, then error handler.
   */
  @Override
  public Object get() {
    return new PlaylistRequestInteractor(appDispatchersProvider.get(), postStoreProvider.get(),
        errorHandlerProvider.get());
  }
}
