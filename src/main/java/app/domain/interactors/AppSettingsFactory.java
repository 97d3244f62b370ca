package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ItemStore;

public final class AppSettingsFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ItemStore> appSettingsRepositoryProvider;

  public AppSettingsFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ItemStore> appSettingsRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  /**
   * Every call returns a new GetPreferenceImages, built from the dispatchers provider and then the
   * settings repository provider.
   */
  @Override
  public Object get() {
    return new GetPreferenceImages(appDispatchersProvider.get(),
        appSettingsRepositoryProvider.get());
  }
}
