/*
 * Dagger factory for GetSection. It takes a dispatcher provider and a provider of ObserveSections,
 * which ObserveSectionsFactory builds.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionInteractorFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ObserveSections> observeSectionsProvider;

  public SectionInteractorFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ObserveSections> observeSectionsProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.observeSectionsProvider = observeSectionsProvider;
  }

  @Override
  public Object get() {
    // Each call reads both providers, which may build a fresh ObserveSections, and returns a new
    // GetSection.
    return new GetSection(appDispatchersProvider.get(), observeSectionsProvider.get());
  }
}
