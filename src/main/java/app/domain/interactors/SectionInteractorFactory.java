package app.domain.interactors;

import app.analytics.event.AppDispatchers;

public final class SectionInteractorFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ObserveSections> observeSectionsProvider;

  public SectionInteractorFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ObserveSections> observeSectionsProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.observeSectionsProvider = observeSectionsProvider;
  }

  /**
   * Every call builds a new SectionInteractor from both providers, with dispatchers first and
   * ObserveSections second.
   */
  @Override
  public Object get() {
    return new SectionInteractor(appDispatchersProvider.get(), observeSectionsProvider.get());
  }
}
