package app.domain.interactors;

import app.analytics.event.AppDispatchers;

public final class ToggleKeywordFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<AddKeyword> addKeywordProvider;

  public final b0.a.a<DeleteKeyword> deleteKeywordProvider;

  public ToggleKeywordFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<AddKeyword> addKeywordProvider,
      b0.a.a<DeleteKeyword> deleteKeywordProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.addKeywordProvider = addKeywordProvider;
    this.deleteKeywordProvider = deleteKeywordProvider;
  }

  /**
   * Each call builds a new ToggleKeyword holding the current AddKeyword and DeleteKeyword values,
   * passed in that order.
   */
  @Override
  public Object get() {
    return new ToggleKeyword(appDispatchersProvider.get(), addKeywordProvider.get(),
        deleteKeywordProvider.get());
  }
}
