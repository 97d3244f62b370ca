/*
 * Dagger factory for RegisterUser. It stores six providers: dispatchers, a ProfileStore, a
 * UuidGenerator, a SettingsStore, a ValueProvider and an ItemActionsView. None of them is read
 * until get() runs, so building this factory never builds any of its dependencies.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.interest.impl.ValueProvider;
import app.interest.api.SettingsStore;
import app.domain.repository.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedScreenFactory implements Factory {

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ProfileStore> userRepositoryProvider;

  public final Provider<UuidGenerator> uuidGeneratorProvider;

  public final Provider<SettingsStore> settingsStoreProvider;

  public final Provider<ValueProvider> requestSourceProvider;

  public final Provider<ItemActionsView> itemActionsViewProvider;

  public FeedScreenFactory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ProfileStore> userRepositoryProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<SettingsStore> settingsStoreProvider,
      Provider<ValueProvider> requestSourceProvider,
      Provider<ItemActionsView> itemActionsViewProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.requestSourceProvider = requestSourceProvider;
    this.itemActionsViewProvider = itemActionsViewProvider;
  }

  @Override
  public Object get() {
    // All six providers are read anew on each call, and their values are passed in field order
    // into a new RegisterUser.
    return new RegisterUser(appDispatchersProvider.get(), userRepositoryProvider.get(),
        uuidGeneratorProvider.get(), settingsStoreProvider.get(), requestSourceProvider.get(),
        itemActionsViewProvider.get());
  }
}
