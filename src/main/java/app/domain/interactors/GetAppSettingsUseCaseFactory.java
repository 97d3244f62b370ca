/*
 * Dagger factory for GetAppSettingsUseCase. It takes the same dispatcher and ItemStore providers
 * as AppSettingsFactory but builds this use case instead.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ItemStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAppSettingsUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ItemStore> appSettingsRepositoryProvider;

  public GetAppSettingsUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ItemStore> appSettingsRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call reads both providers and returns a new GetAppSettingsUseCase.
    return new GetAppSettingsUseCase(appDispatchersProvider.get(),
        appSettingsRepositoryProvider.get());
  }
}
