/*
 * Backs the playlist list screen. On construction it reads the fragment arguments from the saved
 * state, or fails if they are absent. It starts a coroutine that loads the playlist's items, and
 * it derives the toolbar configuration by combining the navigation stack size with those
 * arguments. Other classes in the package reach back into its event streams: BackNavigation and
 * MenuItemHandler post navigation events, and menu actions call playItem. Items, loading state,
 * menus, alerts and play requests are exposed as LiveData or single-shot events for the view to
 * observe.
 */
package app.playlists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.norvinia.base.custom_views.AppToolbar;

import app.base.ScopedViewModel;
import app.dialog.FirstPairObserver;
import app.dialog.SecondPairObserver;
import app.dialog.model.Alert;
import app.dialog.model.PopupMenu;
import app.feed.PlayableItem;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.playback.ExternalIntentLauncher;
import app.navigation.BadgeSource;
import app.domain.interactors.AddPlayHistoryItem;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.GetSection;
import app.analytics.event.AppDispatchers;
import app.analytics.event.FetchResult;
import app.analytics.event.NavDestination;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.feed.menu.MenuItem2;
import app.feed.mapper.SectionItemsHolder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The coroutines launched in the constructor and by MenuItemHandler run in the scope this class
 * provides, which is built from the dispatchers passed to super.
 */
public final class PlaylistsViewModel extends ScopedViewModel {
    public final SingleLiveEvent<PlayRequest> playRequestEvents;
    /**
     * A shared bus: BackNavigation posts Back here and MenuItemHandler posts Refresh.
     */
    public final SingleLiveEvent<ViewBase> navigationEvents;
    public final SingleLiveEvent<FetchResult> repositoryErrorEvents;
    public final StringResources resourceProvider;
    public final GetSection getSection;
    public final SectionItemsHolder sectionItemToPlaylistItem;
    public final ExternalIntentLauncher urlOpener;
    public final ItemActionsView logger;
    public final GetAppSettingsUseCase getShareTexts;
    public final AddPlayHistoryItem addPlayHistoryItem;
    public final UuidGenerator uuidProvider;
    public final SavedStateHandle savedStateHandle;

    public final SingleLiveEvent<Alert> alertEvents = new SingleLiveEvent<>();
    public final LiveData<AppToolbar.Configuration> toolbarConfiguration;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<com.xwray.groupie.Item<?>>> items = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Unit> retryEvents = new androidx.lifecycle.MutableLiveData<>();
    public final SingleLiveEvent<PopupMenu<MenuItem2>> menuEvents = new SingleLiveEvent<>();
    /**
     * Never null after construction, because the constructor throws when no arguments are stored.
     */
    public final PlaylistListFragment.Arguments arguments;
    /**
     * Receives the arguments once in the constructor, so the toolbar mapping gets them through
     * LiveData together with the stack size.
     */
    public final androidx.lifecycle.MutableLiveData<PlaylistListFragment.Arguments> argumentsLiveData;
    /**
     * Holds the color value that resourceProvider.getColor returns for the theme's colorRes, or
     * null when the arguments carry no theme.
     */
    public final androidx.lifecycle.MutableLiveData<Integer> titleResId;

    public PlaylistsViewModel(
            //coroutines
            AppDispatchers dispatchers,
            //navigation
            BadgeSource navigationStackSizeProvider,
            //event buses
            SingleLiveEvent<PlayRequest> playRequestEventBus,
            SingleLiveEvent<ViewBase> navigationEventBus,
            SingleLiveEvent<FetchResult> repositoryErrorEventBus,
            //resources management
            StringResources resourceProvider,
            //interactors
            GetSection getSection,
            //mapper
            SectionItemsHolder sectionItemToPlaylistItem,
            //url
            ExternalIntentLauncher urlOpener,
            //logger
            ItemActionsView logger,
            //getShareText
            GetAppSettingsUseCase getShareTexts,
            //addPlayHistory
            AddPlayHistoryItem addPlayHistoryItem,
            //uuid
            UuidGenerator uuidProvider,
            //saved state handle
            SavedStateHandle savedStateHandle
    ) {
        super(dispatchers);
        this.playRequestEvents = playRequestEventBus;
        this.navigationEvents = navigationEventBus;
        this.repositoryErrorEvents = repositoryErrorEventBus;
        this.resourceProvider = resourceProvider;
        this.getSection = getSection;
        this.sectionItemToPlaylistItem = sectionItemToPlaylistItem;
        this.urlOpener = urlOpener;
        this.logger = logger;
        this.getShareTexts = getShareTexts;
        this.addPlayHistoryItem = addPlayHistoryItem;
        this.uuidProvider = uuidProvider;
        this.savedStateHandle = savedStateHandle;

        // The arguments must be stored under the "args" key; without them the constructor throws
        // IllegalStateException and no view model is created.
        final PlaylistListFragment.Arguments arguments = savedStateHandle.get("args");
        if (arguments != null) {
            this.arguments = arguments;
        } else {
            throw new IllegalStateException("PlaylistListFragment should only initialized with PlaylistListFragment.Arguments".toString());
        }

        argumentsLiveData = new androidx.lifecycle.MutableLiveData<>();
        titleResId = new androidx.lifecycle.MutableLiveData<>();

        // The badge count is used as the back stack size that drives the toolbar's back arrow.
        LiveData<Integer> stacksSize = navigationStackSizeProvider.getBadgeCount();

        // emits the latest stack size together with the latest arguments
        MediatorLiveData combined = new MediatorLiveData<>();
        // Both refs start as null and both are passed to each observer, so each source's observer
        // can see the other source's latest value.
        Ref.ObjectRef latestStacksSize = new Ref.ObjectRef<>();
        latestStacksSize.element = null;
        Ref.ObjectRef latestArguments = new Ref.ObjectRef<>();
        latestArguments.element = null;
        combined.addSource(stacksSize, new FirstPairObserver<>(combined, latestStacksSize, latestArguments));
        combined.addSource(argumentsLiveData, new SecondPairObserver<>(combined, latestArguments, latestStacksSize));

        final class ToolbarConfigMapper extends Lambda<AppToolbar.Configuration> implements Function1<Pair<? extends Integer, ? extends PlaylistListFragment.Arguments>, AppToolbar.Configuration> {
            ToolbarConfigMapper() {
                super(1);
            }

            @Override
            public AppToolbar.Configuration invoke(Pair<? extends Integer, ? extends PlaylistListFragment.Arguments> it) {
                // Unboxing to int requires a non-null stack size in the pair.
                final int stacksSize = it.getFirst();
                final PlaylistListFragment.Arguments arguments = it.getSecond();
                final AppToolbar.ToolbarTitle toolbarTitle = new AppToolbar.ToolbarTitle(arguments.playlistName, AppToolbar.ToolbarTitle.TitleStyle.Medium, true);
                AppToolbar.NavigationButton navButton = null;
                // A stack size of 1 leaves navButton null and gives no back button; a size of 2
                // adds a left arrow that runs BackNavigation.
                if (stacksSize > 1) {
                    final AppToolbar.NavigationButton.NavigationIcon navigationIcon = AppToolbar.NavigationButton.NavigationIcon.ArrowLeft;
                    final BackNavigation backNavigation = new BackNavigation(PlaylistsViewModel.this);
                    navButton = new AppToolbar.NavigationButton(navigationIcon, backNavigation);
                }
                final boolean showAssistantIcon = arguments.showAssistantIcon;
                AppToolbar.ToolbarTheme toolbarTheme = null;
                PlaylistListFragment.Theme argumentTheme = arguments.theme;

                // A null theme leaves toolbarTheme null; otherwise ordinal 0 maps to Light and 1
                // to Dark, and any other ordinal throws NoWhenBranchMatchedException.
                if (argumentTheme != null) {
                    int argument = argumentTheme.ordinal();

                    if (argument == 0) {
                        toolbarTheme = AppToolbar.ToolbarTheme.Light;
                    } else if (argument == 1) {
                        toolbarTheme = AppToolbar.ToolbarTheme.Dark;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                final PlaylistsNavigationFunction navigationFunction = new PlaylistsNavigationFunction(PlaylistsViewModel.this);
                return new AppToolbar.Configuration(toolbarTitle, navButton, showAssistantIcon, null, toolbarTheme, false, null, null, navigationFunction, 232);
            }
        }

        // Every pair the combined source emits is turned into a new toolbar configuration by the
        // mapper above.
        toolbarConfiguration = app.ui.ViewExtensionsKt.mapLiveData(combined, new ToolbarConfigMapper());

        // loads the playlist's items
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadItemsCoroutineKt.loadItemsCoroutine(this, arguments, continuation));
        // Setting the arguments supplies the second half of the pair, which the toolbar mapping
        // needs before it can build a configuration.
        argumentsLiveData.setValue(arguments);

        final PlaylistListFragment.Theme theme = this.arguments.theme;
        Integer valueInt = null;
        // Without a theme no color is looked up and titleResId is set to null.
        if (theme != null) {
            valueInt = resourceProvider.getColor(theme.colorRes);
        }

        titleResId.setValue(valueInt);
    }

    /**
     * Only a PlayableItem produces a request; any other object, including null, is silently
     * ignored. Each request gets a fresh UUID and the Playlists destination.
     */
    public final void playItem(Object itemToPlay) {
        if (itemToPlay instanceof PlayableItem) {
            playRequestEvents.setValue(
                    new PlayRequest(((PlayableItem) itemToPlay).getSource(), false, NavDestination.Playlists, uuidProvider.generateUuid(), itemToPlay, 2));
        }
    }
}
