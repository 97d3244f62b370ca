/*
 * Dagger factory for TrendingCategoryUseCase. The use case needs only the dispatchers, so this is
 * its sole provider.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrendingCategoryUseCaseFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public TrendingCategoryUseCaseFactory(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new TrendingCategoryUseCase.
    return new TrendingCategoryUseCase(appDispatchersProvider.get());
  }
}
