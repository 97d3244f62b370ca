package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ValueProvider;
import app.interest.api.SettingsStore;

public final class InterestChangeUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<SettingsStore> userPreferencesProvider;

  public final b0.a.a<ValueProvider> requestSourceProvider;

  public InterestChangeUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<SettingsStore> userPreferencesProvider,
      b0.a.a<ValueProvider> requestSourceProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.requestSourceProvider = requestSourceProvider;
  }

  /**
   * Each call returns a new InterestChangeUseCase. Arguments follow its constructor: dispatchers,
   * user preferences, then the request source provider.
   */
  @Override
  public Object get() {
    return new InterestChangeUseCase(appDispatchersProvider.get(), userPreferencesProvider.get(),
        requestSourceProvider.get());
  }
}
