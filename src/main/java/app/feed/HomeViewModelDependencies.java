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
 * Holds one provider for each FeedViewModel dependency except the saved-state handle. That handle
 * exists only per instance, so it is passed in at creation. Providers are kept unresolved, and
 * get() is called only when a view model is built. A new dependency needs a field here, a
 * constructor parameter, and an argument in HomeViewModelFactory.create.
 */
public final class HomeViewModelDependencies {

  public final b0.a.a<AppDispatchers> appDispatchers;
  public final b0.a.a<SingleLiveEvent<ViewBase>> navigationEventBus;
  public final b0.a.a<SingleLiveEvent<PlayRequest>> playRequestEventBus;
  public final b0.a.a<SingleLiveEvent<FetchResult>> repositoryErrorEventBus;
  public final b0.a.a<StringResources> resourceProvider;
  public final b0.a.a<ObserveSections> observeSections;
  public final b0.a.a<SectionMapper> sectionToListSection;
  public final b0.a.a<ItemActionsView> logger;
  public final b0.a.a<AddPlayHistoryItem> addPlayHistoryItem;
  public final b0.a.a<ExternalIntentLauncher> urlOpener;
  public final b0.a.a<GetAppSettingsUseCase> getShareTexts;
  public final b0.a.a<ScrollEventLogger> scrollEventLogger;
  public final b0.a.a<UuidGenerator> uuidProvider;

  public HomeViewModelDependencies(
      b0.a.a<AppDispatchers> appDispatchers,
      b0.a.a<SingleLiveEvent<ViewBase>> navigationEventBus,
      b0.a.a<SingleLiveEvent<PlayRequest>> playRequestEventBus,
      b0.a.a<SingleLiveEvent<FetchResult>> repositoryErrorEventBus,
      b0.a.a<StringResources> resourceProvider,
      b0.a.a<ObserveSections> observeSections,
      b0.a.a<SectionMapper> sectionToListSection,
      b0.a.a<ItemActionsView> logger,
      b0.a.a<AddPlayHistoryItem> addPlayHistoryItem,
      b0.a.a<ExternalIntentLauncher> urlOpener,
      b0.a.a<GetAppSettingsUseCase> getShareTexts,
      b0.a.a<ScrollEventLogger> scrollEventLogger,
      b0.a.a<UuidGenerator> uuidProvider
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
