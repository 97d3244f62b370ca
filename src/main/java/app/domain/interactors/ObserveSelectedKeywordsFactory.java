package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

public final class ObserveSelectedKeywordsFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ProfileStore> userRepositoryProvider;

  public ObserveSelectedKeywordsFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ProfileStore> userRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call builds a new ObserveSelectedKeywords from the dispatchers provider and then the user
   * repository provider.
   */
  @Override
  public Object get() {
    return new ObserveSelectedKeywords(appDispatchersProvider.get(), userRepositoryProvider.get());
  }
}
