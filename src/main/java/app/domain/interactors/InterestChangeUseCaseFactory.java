/*
 * Dagger factory for InterestChangeUseCase. It stores providers for the dispatchers, the
 * SettingsStore that supplies the topics-interaction flag, and the ValueProvider that reports the
 * device. It reads all three only when get() is called.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ValueProvider;
import app.interest.api.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterestChangeUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<SettingsStore> userPreferencesProvider;

  public final Provider<ValueProvider> requestSourceProvider;

  public InterestChangeUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<SettingsStore> userPreferencesProvider,
      Provider<ValueProvider> requestSourceProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.requestSourceProvider = requestSourceProvider;
  }

  @Override
  public Object get() {
    // Each call reads all three providers and builds a new InterestChangeUseCase, so a provider
    // that returns fresh objects gives each instance its own dependencies.
    return new InterestChangeUseCase(appDispatchersProvider.get(), userPreferencesProvider.get(),
        requestSourceProvider.get());
  }
}
