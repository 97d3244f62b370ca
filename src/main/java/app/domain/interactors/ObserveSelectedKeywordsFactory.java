/*
 * Dagger factory for ObserveSelectedKeywords. It keeps a dispatcher provider and a ProfileStore
 * provider and reads them only when get() is called.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserveSelectedKeywordsFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ProfileStore> userRepositoryProvider;

  public ObserveSelectedKeywordsFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ProfileStore> userRepositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new ObserveSelectedKeywords from the two providers' current values.
    return new ObserveSelectedKeywords(appDispatchersProvider.get(), userRepositoryProvider.get());
  }
}
