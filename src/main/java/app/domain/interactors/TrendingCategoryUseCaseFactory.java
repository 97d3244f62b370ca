package app.domain.interactors;

import app.analytics.event.AppDispatchers;

public final class TrendingCategoryUseCaseFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public TrendingCategoryUseCaseFactory(b0.a.a<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  /**
   * Only the dispatchers are needed. Each call returns a new TrendingCategoryUseCase.
   */
  @Override
  public Object get() {
    return new TrendingCategoryUseCase(appDispatchersProvider.get());
  }
}
