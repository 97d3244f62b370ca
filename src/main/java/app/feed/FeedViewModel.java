/*
 * Holds the state of a feed screen. The constructor reads the fragment arguments stored under
 * "args" in the SavedStateHandle and turns them into LiveData for the header flag, toolbar
 * configuration and theme color. It then launches loadData in the view model's own coroutine
 * scope. A long click on a playable item becomes a popup menu posted on menuRequests, and the
 * chosen entry is logged and dispatched to play, share, add-to-playlist or refresh. Play requests
 * log the item and publish a PlayRequest on the injected playRequests bus, while navigation and UI
 * events go to navigationEvents.
 */
package app.feed;

import com.norvinia.base.custom_views.AppToolbar;

import app.dialog.model.Alert;
import app.dialog.model.PopupMenu;
import app.playback.ExternalIntentLauncher;
import kotlinx.coroutines.BuildersKt;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.base.ScopedViewModel;
import app.domain.interactors.AddPlayHistoryItem;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.ObserveSections;
import app.analytics.event.AppDispatchers;
import app.analytics.event.FetchResult;
import app.analytics.event.HomeSection;
import app.analytics.event.NavDestination;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.home.HomeHelpersKt;
import app.feed.menu.LongClickValue;
import app.feed.menu.MenuItem2;
import app.feed.mapper.SectionMapper;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class FeedViewModel extends ScopedViewModel {

  /**
   * Injected bus that receives three events: the toolbar's PlaybackStarted(Home), Refresh from the
   * configure menu entry, and the SectionOpened events written by ButtonClickRef.
   */
  public final SingleLiveEvent<ViewBase> navigationEvents;
  public final SingleLiveEvent<PlayRequest> playRequests;
  public final SavedStateHandle savedStateHandle;

  public final SingleLiveEvent<Alert> events = new SingleLiveEvent<>();
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public final MutableLiveData<List<com.xwray.groupie.Group>> items = new MutableLiveData<>();
  public final MutableLiveData<AppToolbar.ToolbarConfiguration> toolbarState = new MutableLiveData<>();
  public final MutableLiveData<Boolean> hasHeader = new MutableLiveData<>();
  /**
   * Set only by handleLongClick, with a PopupMenu whose callback dispatches the selected entry.
   */
  public final SingleLiveEvent<PopupMenu<MenuItem2>> menuRequests = new SingleLiveEvent<>();
  public final MutableLiveData<Integer> toolbarTitleRes = new MutableLiveData<>();

  /**
   * Read from the SavedStateHandle once in the constructor and never replaced. Menu building and
   * event construction later rely on its flags.
   */
  public final FeedFragment.Arguments arguments;

  public List<HomeSection> sections;

  public final SingleLiveEvent<FetchResult> repositoryErrors;
  public final StringResources resourceProvider;
  public final ObserveSections observeSections;
  public final SectionMapper sectionToListSection;
  public final ItemActionsView logger;
  public final AddPlayHistoryItem addPlayHistoryItem;
  public final ExternalIntentLauncher urlOpener;
  public final GetAppSettingsUseCase getShareTexts;
  public final ScrollEventLogger scrollEventLogger;
  public final UuidGenerator uuidProvider;

  public FeedViewModel(
      final AppDispatchers appDispatchers,
      final SingleLiveEvent<ViewBase> navigationEventBus,
      final SingleLiveEvent<PlayRequest> playRequestEventBus,
      final SingleLiveEvent<FetchResult> repositoryErrorEventBus,
      final StringResources resourceProvider,
      final ObserveSections observeSections,
      final SectionMapper sectionToListSection,
      final ItemActionsView logger,
      final AddPlayHistoryItem addPlayHistoryItem,
      final ExternalIntentLauncher urlOpener,
      final GetAppSettingsUseCase getShareTexts,
      final ScrollEventLogger scrollEventLogger,
      final UuidGenerator uuidProvider,
      final SavedStateHandle savedStateHandle
  ) {
    super(appDispatchers);

    this.navigationEvents = navigationEventBus;
    this.playRequests = playRequestEventBus;
    this.repositoryErrors = repositoryErrorEventBus;
    this.resourceProvider = resourceProvider;
    this.observeSections = observeSections;
    this.sectionToListSection = sectionToListSection;
    this.logger = logger;
    this.addPlayHistoryItem = addPlayHistoryItem;
    this.urlOpener = urlOpener;
    this.getShareTexts = getShareTexts;
    this.scrollEventLogger = scrollEventLogger;
    this.uuidProvider = uuidProvider;
    this.savedStateHandle = savedStateHandle;

    // requireNonNull makes construction fail with a NullPointerException when the handle holds no
    // "args" entry. This happens before any LiveData is set or any data load is started.
    final FeedFragment.Arguments arguments =
        (FeedFragment.Arguments) Objects.requireNonNull(savedStateHandle.get("args"));
    this.arguments = arguments;

    hasHeader.setValue(arguments.showToolbar);

    final AppToolbar.ToolbarTitle titleConfig;
    final String toolbarTitle = arguments.toolbarTitle;
    // An explicit toolbarTitle always wins. The default string resource is used only when no title
    // is given and showDefaultTitle is set; otherwise the toolbar gets no title object. Example:
    // toolbarTitle null and showDefaultTitle false give titleConfig null.
    if (toolbarTitle != null || arguments.showDefaultTitle) {
      final String titleText = (toolbarTitle != null)
          ? toolbarTitle
          : resourceProvider.getString(com.norvinia.mobile.R.string.feed_toolbar_title);
      titleConfig =
          new AppToolbar.ToolbarTitle(titleText, AppToolbar.ToolbarTitle.TitleStyle.Big, false, 4);
    } else {
      titleConfig = null;
    }
    final boolean showAssistant = arguments.showAssistantIcon;
    final FeedFragment.Theme argumentsTheme = arguments.theme;
    final AppToolbar.ToolbarTheme theme;
    if (argumentsTheme == null) {
      theme = null;
    } else {
      // Same ordinal mapping as the SectionOpened theme: 0 is Light, 1 is Dark, null stays null,
      // and anything else throws.
      final int ordinal = argumentsTheme.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        theme = AppToolbar.ToolbarTheme.Dark;
      } else {
        theme = AppToolbar.ToolbarTheme.Light;
      }
    }

    // Local function object handed to the toolbar configuration. Calling it publishes
    // PlaybackStarted with the Home destination on navigationEvents.
    final class OpenHomeAction extends Lambda implements Function0 {
      OpenHomeAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        navigationEvents.setValue(new UiEvent.PlaybackStarted(NavDestination.Home));
        return Unit.INSTANCE;
      }
    }

    toolbarState.setValue(new AppToolbar.ToolbarConfiguration(
        titleConfig,
        null,
        showAssistant,
        null,
        theme,
        false,
        null,
        null,
        new OpenHomeAction(),
        234));
    final FeedFragment.Theme colorTheme = arguments.theme;
    // Receives the color resolved from the theme's colorRes, or null when the arguments carry no
    // theme.
    toolbarTitleRes.setValue(colorTheme != null ? resourceProvider.getColor(colorTheme.colorRes) : null);
    // Launched in this view model's own scope after all initial LiveData values are set. loadData
    // receives the same arguments object.
    BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadDataCoroutineKt.loadData(this, arguments, continuation));
  }

  /**
   * Every long click is logged as a menu opening, but only PlayableItem targets produce a menu.
   * For any other item the method returns after logging.
   */
  public final void handleLongClick(final LongClickValue longClickValue) {
    HomeHelpersKt.logOpenMenu(logger, longClickValue.item, NavDestination.Home);

    final PlayableItem playableItem;
    final com.xwray.groupie.Item<?> item1 =
        longClickValue.item;
    if (item1 instanceof PlayableItem) playableItem = (PlayableItem) item1;
    else playableItem = null;

    if (playableItem != null) {
      List<MenuItem2> menuItems;
      // Personal async sources get Play, Configure and, when items are addable, Add to playlist.
      // Other sources get Play, Share only when a secondary label exists, and the optional Add.
      // listOfNotNull drops the null slots, so a non-personal item with no secondary label and
      // areItemsAddable false yields just [PlayItem].
      if (playableItem.getSource() instanceof Playlist.Request.AsyncPersonal)
        menuItems = CollectionsKt.listOfNotNull(
            new MenuItem2.PlayItem(playableItem),
            new MenuItem2.ConfigureItem(playableItem),
            arguments.areItemsAddable
                ? new MenuItem2.AddToPlaylistItem(playableItem)
                : null);
      else
        menuItems = CollectionsKt.listOfNotNull(
            new MenuItem2.PlayItem(playableItem),
            playableItem.getSecondaryLabel() != null
                ? new MenuItem2.ShareItem(playableItem)
                : null,
            arguments.areItemsAddable
                ? new MenuItem2.AddToPlaylistItem(playableItem)
                : null);

      // Bound to this view model like the other function references. It logs the chosen entry,
      // then acts on it: play runs at once, share and add run in new coroutines on the view
      // model's scope, and configure posts Refresh. Any other entry type is only logged.
      final class MenuItemHandler extends FunctionReferenceImpl implements Function1 {
        MenuItemHandler(FeedViewModel viewModel) {
          super(1, viewModel, FeedViewModel.class, "onMenuItem",
              "onMenuItem(Lcom/norvinia/home_items/models/HomeMenuItem;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
          final MenuItem2 menuItem = (MenuItem2) p1;
          final FeedViewModel viewModel = (FeedViewModel) receiver;
          HomeHelpersKt.logMenuAction(viewModel.logger, menuItem, NavDestination.Home);
          if (menuItem instanceof MenuItem2.PlayItem) {
            viewModel.requestPlay(menuItem.getPlayableItem());
          } else if (menuItem instanceof MenuItem2.ShareItem) {
            final PlayableItem sharedItem = menuItem.getPlayableItem();
            BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShareCoroutineKt.share(viewModel, sharedItem, continuation));
          } else if (menuItem instanceof MenuItem2.AddToPlaylistItem) {
            final PlayableItem addedItem = menuItem.getPlayableItem();
            BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddItemCoroutineKt.add(viewModel, addedItem, continuation));
          } else if (menuItem instanceof MenuItem2.ConfigureItem) {
            viewModel.navigationEvents.setValue(UiEvent.Refresh.INSTANCE);
          }
          return Unit.INSTANCE;
        }
      }

      // The popup is anchored to the view carried by the long-click value.
      menuRequests.setValue(
          new PopupMenu<>(
              menuItems,
              new MenuItemHandler(this),
              longClickValue.popupView
          )
      );
    }
  }

  /**
   * Logs the item's length, subtitle and icon. It then publishes a PlayRequest for the item's
   * source, with add-to-playlist off, the Home destination and a fresh UUID from uuidProvider on
   * every call.
   */
  public final void requestPlay(final PlayableItem item) {
    logger.showMessage(item.getMaxLength(), item.getSubtitle(), item.getIconResId());

    final boolean showAddPlaylist = false;

    playRequests.setValue(new PlayRequest(
        item.getSource(),
        showAddPlaylist,
        NavDestination.Home,
        uuidProvider.generateUuid(),
        item,
        2));
  }
}
