/*
 * Dagger factory for GetUserUseCase. It keeps a dispatcher provider and a ProfileStore provider
 * and reads them only when get() runs.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ProfileStore> userRepositoryProvider;

  public GetUserUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ProfileStore> userRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new GetUserUseCase from the values the providers give at that moment.
    return new GetUserUseCase(appDispatchersProvider.get(), userRepositoryProvider.get());
  }
}
