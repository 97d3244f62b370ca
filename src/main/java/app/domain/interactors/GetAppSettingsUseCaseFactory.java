package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ItemStore;

public final class GetAppSettingsUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ItemStore> appSettingsRepositoryProvider;

  public GetAppSettingsUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ItemStore> appSettingsRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  /**
   * Each call returns a new GetAppSettingsUseCase from the current values of both providers, with
   * dispatchers first and the repository second.
   */
  @Override
  public Object get() {
    return new GetAppSettingsUseCase(appDispatchersProvider.get(),
        appSettingsRepositoryProvider.get());
  }
}
