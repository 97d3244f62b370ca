package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

public final class GetUserUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ProfileStore> userRepositoryProvider;

  public GetUserUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ProfileStore> userRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call asks both providers again and returns a new GetUserUseCase, with dispatchers first
   * and the user store second.
   */
  @Override
  public Object get() {
    return new GetUserUseCase(appDispatchersProvider.get(), userRepositoryProvider.get());
  }
}
