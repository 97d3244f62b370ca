/*
 * Dagger factory for ToggleKeyword. It stores providers for the dispatchers and for the AddKeyword
 * and DeleteKeyword interactors, and reads all three only inside get().
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToggleKeywordFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<AddKeyword> addKeywordProvider;

  public final Provider<DeleteKeyword> deleteKeywordProvider;

  public ToggleKeywordFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<AddKeyword> addKeywordProvider,
      Provider<DeleteKeyword> deleteKeywordProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.addKeywordProvider = addKeywordProvider;
    this.deleteKeywordProvider = deleteKeywordProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new ToggleKeyword, handing it whatever AddKeyword and DeleteKeyword
    // instances the providers return.
    return new ToggleKeyword(appDispatchersProvider.get(), addKeywordProvider.get(),
        deleteKeywordProvider.get());
  }
}
