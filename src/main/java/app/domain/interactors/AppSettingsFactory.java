/*
 * Dagger factory that builds a GetPreferenceImages interactor. Its inputs are a dispatcher
 * provider and an ItemStore provider, the same two that GetAppSettingsUseCaseFactory uses.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ItemStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ItemStore> appSettingsRepositoryProvider;

  public AppSettingsFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ItemStore> appSettingsRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are read on every call, and the result is a new GetPreferenceImages each
    // time.
    return new GetPreferenceImages(appDispatchersProvider.get(),
        appSettingsRepositoryProvider.get());
  }
}
