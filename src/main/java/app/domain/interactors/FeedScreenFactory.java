package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.interest.impl.ValueProvider;
import app.interest.api.SettingsStore;
import app.domain.repository.ProfileStore;

/**
 * Builds a RegisterUser. Providers are only stored here and are asked for values only when get()
 * runs.
 */
public final class FeedScreenFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchersProvider;

  public final b0.a.a<ProfileStore> userRepositoryProvider;

  public final b0.a.a<UuidGenerator> uuidGeneratorProvider;

  public final b0.a.a<SettingsStore> settingsStoreProvider;

  public final b0.a.a<ValueProvider> requestSourceProvider;

  public final b0.a.a<ItemActionsView> itemActionsViewProvider;

  public FeedScreenFactory(b0.a.a<AppDispatchers> appDispatchersProvider,
      b0.a.a<ProfileStore> userRepositoryProvider,
      b0.a.a<UuidGenerator> uuidGeneratorProvider, b0.a.a<SettingsStore> settingsStoreProvider,
      b0.a.a<ValueProvider> requestSourceProvider,
      b0.a.a<ItemActionsView> itemActionsViewProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.requestSourceProvider = requestSourceProvider;
    this.itemActionsViewProvider = itemActionsViewProvider;
  }

  /**
   * Every call returns a new RegisterUser. Arguments are positional and must follow the order of
   * its constructor parameters.
   */
  @Override
  public Object get() {
    return new RegisterUser(appDispatchersProvider.get(), userRepositoryProvider.get(),
        uuidGeneratorProvider.get(), settingsStoreProvider.get(), requestSourceProvider.get(),
        itemActionsViewProvider.get());
  }
}
