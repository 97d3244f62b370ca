/*
 * Creates FeedViewModel instances from a SavedStateHandle and the stored dependency providers.
 */
package app.feed;

import app.di.providers.ViewModelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public class HomeViewModelFactory implements ViewModelFactory {

  /**
   * Shared by every create call; only its providers are read.
   */
  public final HomeViewModelDependencies dependencies;

  public HomeViewModelFactory(final HomeViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public ViewModel create(SavedStateHandle savedStateHandle) {
    final HomeViewModelDependencies dependencies =
        this.dependencies;
    // Each create call resolves every provider anew, in constructor order. The passed handle must
    // contain an "args" entry, or the FeedViewModel constructor throws.
    return new FeedViewModel(
        dependencies.appDispatchers.get(),
        dependencies.navigationEventBus.get(),
        dependencies.playRequestEventBus.get(),
        dependencies.repositoryErrorEventBus.get(),
        dependencies.resourceProvider.get(),
        dependencies.observeSections.get(),
        dependencies.sectionToListSection.get(),
        dependencies.logger.get(),
        dependencies.addPlayHistoryItem.get(),
        dependencies.urlOpener.get(),
        dependencies.getShareTexts.get(),
        dependencies.scrollEventLogger.get(),
        dependencies.uuidProvider.get(),
        savedStateHandle
    );
  }
}
