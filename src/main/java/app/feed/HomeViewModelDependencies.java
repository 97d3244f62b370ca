/*
 * Bundles one javax.inject Provider for each FeedViewModel constructor dependency except the
 * SavedStateHandle, which only exists when a view model is created. HomeViewModelFactory reads
 * these fields and calls get() on each provider at creation time. The instances a FeedViewModel
 * receives are therefore resolved then, not when this holder is built.
 */
package app.feed;

import app.playback.ExternalIntentLauncher;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.domain.interactors.AddPlayHistoryItem;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.ObserveSections;
import app.analytics.event.AppDispatchers;
import app.analytics.event.FetchResult;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.feed.mapper.SectionMapper;

/**
 * Holds providers rather than the objects themselves. Whether two created view models share an
 * instance depends on how each provider is bound.
 */
public final class HomeViewModelDependencies {

  /**
   * Field order mirrors the FeedViewModel constructor parameters, which the factory passes in the
   * same sequence.
   */
  public final javax.inject.Provider<AppDispatchers> appDispatchers;
  /**
   * Provides the bus that FeedViewModel stores as navigationEvents.
   */
  public final javax.inject.Provider<SingleLiveEvent<ViewBase>> navigationEventBus;
  public final javax.inject.Provider<SingleLiveEvent<PlayRequest>> playRequestEventBus;
  public final javax.inject.Provider<SingleLiveEvent<FetchResult>> repositoryErrorEventBus;
  public final javax.inject.Provider<StringResources> resourceProvider;
  public final javax.inject.Provider<ObserveSections> observeSections;
  public final javax.inject.Provider<SectionMapper> sectionToListSection;
  public final javax.inject.Provider<ItemActionsView> logger;
  public final javax.inject.Provider<AddPlayHistoryItem> addPlayHistoryItem;
  public final javax.inject.Provider<ExternalIntentLauncher> urlOpener;
  public final javax.inject.Provider<GetAppSettingsUseCase> getShareTexts;
  public final javax.inject.Provider<ScrollEventLogger> scrollEventLogger;
  public final javax.inject.Provider<UuidGenerator> uuidProvider;

  /**
   * Only stores the providers and invokes none of them here. A failing binding therefore surfaces
   * when the factory creates a view model, not at this point.
   */
  public HomeViewModelDependencies(
      javax.inject.Provider<AppDispatchers> appDispatchers,
      javax.inject.Provider<SingleLiveEvent<ViewBase>> navigationEventBus,
      javax.inject.Provider<SingleLiveEvent<PlayRequest>> playRequestEventBus,
      javax.inject.Provider<SingleLiveEvent<FetchResult>> repositoryErrorEventBus,
      javax.inject.Provider<StringResources> resourceProvider,
      javax.inject.Provider<ObserveSections> observeSections,
      javax.inject.Provider<SectionMapper> sectionToListSection,
      javax.inject.Provider<ItemActionsView> logger,
      javax.inject.Provider<AddPlayHistoryItem> addPlayHistoryItem,
      javax.inject.Provider<ExternalIntentLauncher> urlOpener,
      javax.inject.Provider<GetAppSettingsUseCase> getShareTexts,
      javax.inject.Provider<ScrollEventLogger> scrollEventLogger,
      javax.inject.Provider<UuidGenerator> uuidProvider
  ) {
    this.appDispatchers = appDispatchers;
    this.navigationEventBus = navigationEventBus;
    this.playRequestEventBus = playRequestEventBus;
    this.repositoryErrorEventBus = repositoryErrorEventBus;
    this.resourceProvider = resourceProvider;
    this.observeSections = observeSections;
    this.sectionToListSection = sectionToListSection;
    this.logger = logger;
    this.addPlayHistoryItem = addPlayHistoryItem;
    this.urlOpener = urlOpener;
    this.getShareTexts = getShareTexts;
    this.scrollEventLogger = scrollEventLogger;
    this.uuidProvider = uuidProvider;
  }
}
