/*
 * Backs the player screen with LiveData. The constructor fills each view configuration (mini
 * player, full player, progress bar, keywords, toolbar, ad overlay) with starting values and with
 * callbacks that forward to the PlaybackController or back into this view model. It then launches
 * flow collectors in this view model's coroutine scope that follow the controller's now-playing
 * item, state, ad state, loading flag and play requests, and the player colour spec. Static
 * helpers turn the controller's playlist of Burst objects into cards and playlist rows and react
 * to row events. selectedIds, usePlaceholders and isRoot are shared state that is read whenever
 * rows and the toolbar are rebuilt.
 */
package app.player;

import app.base.ScopedViewModel;
import app.core.common.model.ConsumableEvent;
import app.analytics.event.PlayRequest;
import app.dialog.model.SnackbarMessage;
import app.playback.ExternalIntentLauncher;
import app.playback.PlayRequestHandler;
import app.playback.PlaybackController;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.core.domain.AdExtensions;
import app.domain.interactors.BurstUrlUseCase;
import app.domain.interactors.DeleteFavoriteBurst;
import app.domain.interactors.FavoriteBurstUseCase;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.ObserveSelectedKeywords;
import app.domain.interactors.ToggleKeyword;
import app.core.domain.model.AdBurstSource;
import app.analytics.event.Advertisement;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AppDispatchers;
import app.analytics.event.Burst;
import app.analytics.event.BurstColor;
import app.core.domain.model.BurstDisplay;
import app.analytics.event.BurstSource;
import app.analytics.event.ColorSpec;
import app.core.domain.model.Link;
import app.analytics.event.MediaState;
import app.analytics.event.NavDestination;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;
import app.analytics.event.VerticalGradient;
import app.analytics.event.ViewBase;
import app.interest.api.SettingsStore;
import app.interest.impl.FlowSource;
import app.interest.impl.ItemActionsView;
import app.player.playlist.PlaylistCardItem;
import app.core.player.share.ShareMenu;
import d.a.b.share.factory.ShareTextProvider;
import app.playlist.ui.PlaylistItem;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.player.custom_views.AdOverlayView;
import com.norvinia.player.custom_views.MiniPlayerView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public class PlayerViewModel extends ScopedViewModel {
    public boolean isPaused;
    /**
     * When true, toPlaylistItems appends the three placeholder rows from withPlaceholders; the
     * flag is read on each rebuild, so a change shows only the next time the rows are built.
     */
    public boolean usePlaceholders;
    public boolean hasPendingPlayback;
    /**
     * Toolbar buttons post UiEvent.Open or UiEvent.OpenMenu here.
     */
    public final SingleLiveEvent<ViewBase> navigationEvents;
    public final StringResources resourceProvider;
    /**
     * Source of playback state and commands: its flows are collected in the constructor, and play,
     * seek and remove calls go to it.
     */
    public final PlaybackController burstPlayer;
    public final GetAppSettingsUseCase getShareTexts;
    public final ShareTextProvider shareMenuItemMapper;
    public final ItemActionsView logger;
    public final ExternalIntentLauncher urlOpener;
    public final ToggleKeyword toggleKeyword;
    public final SettingsStore userPreferences;
    public final FavoriteBurstUseCase addFavoriteBurst;
    public final DeleteFavoriteBurst deleteFavoriteBurst;
    public final ObserveSelectedKeywords observeSelectedKeywords;
    public final BurstUrlUseCase getShareUrl;
    public final FlowSource playerConfiguration;
    public final PlayRequestHandler playRequestHandler;
    /**
     * Burst ids whose playlist row shows the Pending right text, unless that burst is the one
     * playing, in which case Playing takes priority; the LinkedHashSet keeps insertion order.
     */
    public Set<String> selectedIds;
    /**
     * Passed into the toolbar configuration when createToolbarState runs. The constructor builds
     * the first toolbar while it is still true, and a later change reaches the toolbar only
     * through another createToolbarState call.
     */
    public boolean isRoot;
    public final androidx.lifecycle.MediatorLiveData<Integer> currentIndex;
    public final androidx.lifecycle.MediatorLiveData<kotlin.Unit> dismissEvents;
    /**
     * Card list in the shape toCardItems builds: one card per playlist burst, in playlist order.
     */
    public final androidx.lifecycle.MediatorLiveData<List<PlaylistCardItem>> burstItems;
    /**
     * Rows built by toPlaylistItems; the previous value is read back so each row's expanded flag
     * carries over to the rebuilt list, and a swipe event replaces the value directly.
     */
    public final androidx.lifecycle.MediatorLiveData<List<PlaylistItem>> playlistItems;
    public final androidx.lifecycle.MediatorLiveData<MiniPlayerView.Configuration> miniPlayerState;
    public final androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerState;
    public final androidx.lifecycle.MediatorLiveData<PlayerProgressBarView.Configuration> progressBarState;
    public final androidx.lifecycle.MediatorLiveData<AppToolbar.ToolbarConfiguration> toolbarState;
    public final androidx.lifecycle.MediatorLiveData<KeywordsView.Configuration> keywordsState;
    /**
     * Written by a PlayerFlagCollector with each value of the configuration's ad-overlay flag
     * flow.
     */
    public final androidx.lifecycle.MediatorLiveData<Boolean> isAdOverlayVisible;
    public final SingleLiveEvent<ConsumableEvent<ShareMenu>> playlistEvents;
    public final SingleLiveEvent<Boolean> scrollToTopEvents;
    /**
     * Starts on ViewMode.Cards, set in the constructor.
     */
    public final androidx.lifecycle.MutableLiveData<ViewMode> selectedTab;
    public final SingleLiveEvent<SnackbarMessage> snackbarEvents;
    public final androidx.lifecycle.MediatorLiveData<Integer> currentPosition;
    public final androidx.lifecycle.MediatorLiveData<Integer> totalDuration;
    public final SingleLiveEvent<Boolean> loadingEvents;
    /**
     * Ad overlay configuration whose text and skip callbacks are the constructor's currentAdText
     * and onSkip references.
     */
    public final androidx.lifecycle.MutableLiveData<AdOverlayView.Configuration> adOverlayState;
    /** The index of the burst playing now, as the player's observers name it (same holder as currentIndex). */
    public final androidx.lifecycle.MediatorLiveData<Integer> progressData;

    /**
     * Assignments come first and the flow launches come last, so every LiveData and dependency
     * that a collector writes or reads is already set when the collector starts; moving a launch
     * above an assignment can let a collector see a null field. Each parameter is checked
     * non-null, and a null one makes the call fail with its name.
     */
    public PlayerViewModel(AppDispatchers appDispatchers, SingleLiveEvent<ViewBase> navigationEventBus,
            StringResources resourceProvider, PlaybackController burstPlayer, GetAppSettingsUseCase getShareTexts,
            ShareTextProvider shareTextsToShareMenuItem, ItemActionsView logger, ExternalIntentLauncher urlOpener,
            ToggleKeyword toggleKeyword, SettingsStore userPreferences, FavoriteBurstUseCase addFavoriteBurst,
            DeleteFavoriteBurst deleteFavoriteBurst, ObserveSelectedKeywords observeSelectedKeywords,
            BurstUrlUseCase getShareUrl, FlowSource playerConfiguration, PlayRequestHandler playRequestHandler) {
        super(appDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventBus, "navigationEventBus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(burstPlayer, "burstPlayer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getShareTexts, "getShareTexts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareTextsToShareMenuItem, "shareTextsToShareMenuItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlOpener, "urlOpener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggleKeyword, "toggleKeyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addFavoriteBurst, "addFavoriteBurst");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteFavoriteBurst, "deleteFavoriteBurst");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observeSelectedKeywords, "observeSelectedKeywords");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getShareUrl, "getShareUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerConfiguration, "playerConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playRequestHandler, "playRequestHandler");
        this.navigationEvents = navigationEventBus;
        this.resourceProvider = resourceProvider;
        this.burstPlayer = burstPlayer;
        this.getShareTexts = getShareTexts;
        this.shareMenuItemMapper = shareTextsToShareMenuItem;
        this.logger = logger;
        this.urlOpener = urlOpener;
        this.toggleKeyword = toggleKeyword;
        this.userPreferences = userPreferences;
        this.addFavoriteBurst = addFavoriteBurst;
        this.deleteFavoriteBurst = deleteFavoriteBurst;
        this.observeSelectedKeywords = observeSelectedKeywords;
        this.getShareUrl = getShareUrl;
        this.playerConfiguration = playerConfiguration;
        this.playRequestHandler = playRequestHandler;
        // Starts empty, so no row is Pending until ids are added.
        this.selectedIds = new LinkedHashSet<>();
        this.isRoot = true;
        this.currentIndex = new androidx.lifecycle.MediatorLiveData<>();
        this.dismissEvents = new androidx.lifecycle.MediatorLiveData<>();
        this.burstItems = new androidx.lifecycle.MediatorLiveData<>();
        this.playlistItems = new androidx.lifecycle.MediatorLiveData<>();
        this.miniPlayerState = new androidx.lifecycle.MediatorLiveData<>();
        this.playerState = new androidx.lifecycle.MediatorLiveData<>();
        this.progressBarState = new androidx.lifecycle.MediatorLiveData<>();
        this.toolbarState = new androidx.lifecycle.MediatorLiveData<>();
        this.keywordsState = new androidx.lifecycle.MediatorLiveData<>();
        this.isAdOverlayVisible = new androidx.lifecycle.MediatorLiveData<>();
        this.playlistEvents = new SingleLiveEvent<>();
        this.scrollToTopEvents = new SingleLiveEvent<>();
        this.selectedTab = new androidx.lifecycle.MutableLiveData<>();
        this.snackbarEvents = new SingleLiveEvent<>();
        this.currentPosition = new androidx.lifecycle.MediatorLiveData<>();
        this.totalDuration = new androidx.lifecycle.MediatorLiveData<>();
        this.loadingEvents = new SingleLiveEvent<>();
        this.adOverlayState = new androidx.lifecycle.MutableLiveData<>();
        this.progressData = this.currentIndex;
        this.selectedTab.setValue(ViewMode.Cards);
        // Mini player buttons: next, previous and play/pause go straight to the controller, while
        // expand goes through this view model.
        NextHandler nextHandler = new NextHandler(burstPlayer);
        PreviousHandler previousHandler = new PreviousHandler(burstPlayer);
        TogglePlaybackRef togglePlayback = new TogglePlaybackRef(burstPlayer);
        MiniPlayerExpandHandler expandHandler = new MiniPlayerExpandHandler(this);
        MiniPlayerView.Control miniControl = new MiniPlayerView.Control(nextHandler, previousHandler, expandHandler,
                togglePlayback);
        // Snapshot of the colour spec at construction; later colour changes reach this
        // configuration only through the ColorSpecCollector launched below.
        ColorSpec playerColors = (ColorSpec) playerConfiguration.getColorSpec().getValue();
        // Reads the controller's position each time the view calls it, so the mini player gets the
        // live value rather than one taken here; the long position is narrowed to int.
        final class ProgressReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (int) ((PlayerViewModel) receiver).burstPlayer.getPosition();
            }

            public ProgressReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "progress", "progress()I", 0);
            }
        }
        ProgressReference miniProgress = new ProgressReference(this);
        // Mini player ad text: the remaining ad time while the ad state shows a countdown,
        // otherwise the fixed player_mini_ad_overlay_text string. remainingAdTime can return null,
        // so the countdown branch can yield null.
        final class MiniAdTextReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                return ((PlaybackController.AdState) viewModel.burstPlayer.getAdState().getValue()).countdownVisible
                        ? viewModel.remainingAdTime()
                        : viewModel.resourceProvider.getString(com.norvinia.mobile.R.string.player_mini_ad_overlay_text);
            }

            public MiniAdTextReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "miniPlayerAdOverlayText",
                        "miniPlayerAdOverlayText()Ljava/lang/String;", 0);
            }
        }
        MiniAdTextReference miniAdText = new MiniAdTextReference(this);
        // First mini player configuration, holding the colour spec and the control built above.
        // Later colour updates copy this value and leave a null state null, so it has to be set
        // before the colour collector starts.
        this.miniPlayerState.setValue(new MiniPlayerView.Configuration(null, null, false, true, true, miniProgress, miniAdText,
                false, false, true, 0, null, playerColors, null, miniControl));
        ColorSpec playerColors2 = (ColorSpec) playerConfiguration.getColorSpec().getValue();
        // Full player controls: play/pause, next and previous go to the controller, while share
        // and the collection toggle go through this view model.
        TogglePlaybackHandler togglePlaybackHandler = new TogglePlaybackHandler(burstPlayer);
        ShareActionHandler shareHandler = new ShareActionHandler(this);
        CollectionToggleHandler collectionHandler = new CollectionToggleHandler(this);
        NextTrackRef nextTrack = new NextTrackRef(burstPlayer);
        PreviousTrackRef previousTrack = new PreviousTrackRef(burstPlayer);
        PlayerView.Control playerControl = new PlayerView.Control(togglePlaybackHandler, shareHandler,
                collectionHandler, nextTrack, previousTrack);
        // First full player configuration; showAdControls and the colour collector later copy it,
        // and both leave a null state null.
        this.playerState.setValue(new PlayerView.Configuration(false, false, true, true, 0, false, true, playerColors2, null,
                playerControl));
        // Same live position reading as the mini player's, given to the progress bar.
        final class ProgressBarReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (int) ((PlayerViewModel) receiver).burstPlayer.getPosition();
            }

            public ProgressBarReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "progress", "progress()I", 0);
            }
        }
        ProgressBarReference barProgress = new ProgressBarReference(this);
        // Formats a duration in milliseconds as minutes and seconds
        final class DurationFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // The value is truncated to int before being widened to long, then split into
                // whole minutes and seconds. For example, 125400 ms gives 125 seconds, that is 2
                // minutes and 5 seconds, passed to the duration_format string. A negative value
                // gives the duration_unknown string instead.
                long duration = ((Number) value).intValue();
                StringResources resources = PlayerViewModel.this.resourceProvider;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resourceProvider");
                int totalSeconds = (int) Math.floor(duration / 1000.0);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds - minutes * 60;
                String text;
                if (duration < 0L) {
                    text = resources.getString(com.norvinia.mobile.R.string.duration_unknown);
                } else {
                    text = String.format(resources.getString(com.norvinia.mobile.R.string.duration_format),
                            Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
                }
                return text;
            }

            public DurationFormatter() {
                super(1);
            }
        }
        DurationFormatter durationFormatter = new DurationFormatter();
        // Formats the controller's live position the same way as the duration: 61999 ms floors to
        // 61 seconds, giving 1 minute and 1 second, while a negative position gives
        // duration_unknown.
        final class TimeElapsedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                long position = viewModel.burstPlayer.getPosition();
                StringResources resources = viewModel.resourceProvider;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resourceProvider");
                int totalSeconds = (int) Math.floor(position / 1000.0);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds - minutes * 60;
                String text;
                if (position < 0L) {
                    text = resources.getString(com.norvinia.mobile.R.string.duration_unknown);
                } else {
                    text = String.format(resources.getString(com.norvinia.mobile.R.string.duration_format),
                            Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
                }
                return text;
            }

            public TimeElapsedReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "timeElapsed", "timeElapsed()Ljava/lang/String;", 0);
            }
        }
        TimeElapsedReference timeElapsed = new TimeElapsedReference(this);
        ColorSpec playerColors3 = (ColorSpec) playerConfiguration.getColorSpec().getValue();
        // Progress bar controls: the pause reference goes to the controller, and the progress
        // change handler goes through this view model.
        ProgressChangeHandler progressChangeHandler = new ProgressChangeHandler(this);
        PauseRef pauseRef = new PauseRef(burstPlayer);
        PlayerProgressBarView.Control progressControl = new PlayerProgressBarView.Control(pauseRef,
                progressChangeHandler);
        // First progress bar configuration, carrying the live position, the elapsed-time text and
        // the duration formatter built above.
        this.progressBarState.setValue(new PlayerProgressBarView.Configuration(null, false, false, barProgress, timeElapsed,
                durationFormatter, 0, playerColors3, null, progressControl));
        java.util.List emptyList = java.util.Collections.emptyList();
        // Keywords start with an empty title and no chips; showKeywords replaces the whole
        // configuration once a burst's keywords are known.
        this.keywordsState.setValue(new KeywordsView.Configuration("", false, null, null, emptyList, 10));
        // The toolbar starts with no title; createToolbarState builds its buttons.
        this.toolbarState.setValue(createToolbarState(null));
        kotlinx.coroutines.flow.StateFlow<ColorSpec> colorSpecs = playerConfiguration.getColorSpec();
        // Applies new player colors to every player view state
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.player.PlayerViewModel$6", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
        final class ColorSpecCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            // The ColorSpec emitted by the flow, stored by invoke or create before the body runs.
            public Object value;

            // Each emission builds a fresh collector holding the value and runs its body at once,
            // so the instance given to onEach keeps no value of its own.
            @Override
            public final Object invoke(Object value, Object continuation) {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
                ColorSpecCollector collector = new ColorSpecCollector(completion);
                collector.value = value;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                ColorSpec colorSpec = (ColorSpec) value;
                androidx.lifecycle.MediatorLiveData<PlayerProgressBarView.Configuration> progressState = PlayerViewModel.this.progressBarState;
                PlayerProgressBarView.Configuration progress = progressState.getValue();
                progressState.setValue(progress != null
                        ? PlayerProgressBarView.Configuration.copy$default(progress, null, false, false, null, null,
                                null, 0, colorSpec, null, null, 895)
                        : null);
                androidx.lifecycle.MediatorLiveData<MiniPlayerView.Configuration> miniState = PlayerViewModel.this.miniPlayerState;
                MiniPlayerView.Configuration mini = miniState.getValue();
                miniState.setValue(mini != null
                        ? MiniPlayerView.Configuration.copy$default(mini, null, null, false, false, false, null, null,
                                false, false, false, 0, null, colorSpec, null, null, 28671)
                        : null);
                androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerStateData = PlayerViewModel.this.playerState;
                PlayerView.Configuration player = playerStateData.getValue();
                playerStateData.setValue(player != null
                        ? PlayerView.Configuration.copy$default(player, false, false, false, false, 0, false, false,
                                colorSpec, null, null, 895)
                        : null);
                return kotlin.Unit.INSTANCE;
            }

            public ColorSpecCollector(kotlin.coroutines.Continuation completion) {
                super(2, completion);
            }

            // Builds a new collector for the given completion and stores the value in it; the
            // completion must be non-null.
            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
                ColorSpecCollector collector = new ColorSpecCollector(completion);
                collector.value = value;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
            }
        }
        // Created with a null completion because it only acts as the template that onEach calls;
        // launchIn runs the collection in this view model's scope.
        ColorSpecCollector colorSpecCollector = new ColorSpecCollector(null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(colorSpecs, colorSpecCollector), this);
        kotlinx.coroutines.flow.StateFlow<Boolean> overlayFlags = playerConfiguration.isAdOverlayVisible();
        // Keeps isAdOverlayVisible equal to the configuration's ad-overlay flag.
        PlayerFlagCollector flagCollector = new PlayerFlagCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(overlayFlags, flagCollector), this);
        // No loading is shown at start; the loading collector below changes this.
        this.loadingEvents.setValue(Boolean.FALSE);
        // Overlay text built from currentAdText each time the view asks for it; null when no ad
        // end position is known or the position is past it.
        final class CurrentAdTextReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return PlayerViewModel.currentAdText((PlayerViewModel) receiver);
            }

            public CurrentAdTextReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "currentAdText", "currentAdText()Ljava/lang/String;", 0);
            }
        }
        CurrentAdTextReference adText = new CurrentAdTextReference(this);
        // Overlay skip button, which runs onSkip on this view model.
        final class SkipReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PlayerViewModel.onSkip((PlayerViewModel) receiver);
                return kotlin.Unit.INSTANCE;
            }

            public SkipReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "onSkip", "onSkip()V", 0);
            }
        }
        SkipReference skip = new SkipReference(this);
        // First ad overlay configuration, holding the text and skip references.
        this.adOverlayState.setValue(new AdOverlayView.Configuration(null, false, false, adText, skip, null));
        // Started as its own job rather than through launchIn; ObservePlaylistJob receives this
        // view model.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObservePlaylistJob(this, null));
        kotlinx.coroutines.flow.StateFlow<PlaybackController.QueueItem> nowPlaying = burstPlayer.getNowPlaying();
        // The now-playing item passes through NowPlayingFlow before NowPlayingCollector sees it.
        NowPlayingFlow nowPlayingFlow = new NowPlayingFlow(nowPlaying);
        NowPlayingCollector nowPlayingCollector = new NowPlayingCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(nowPlayingFlow, nowPlayingCollector), this);
        // A second job given this view model, launched alongside the now-playing collector above.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveNowPlayingJob(this, null));
        kotlinx.coroutines.flow.StateFlow<PlaybackController.QueueItem> nowPlayingItems = burstPlayer.getNowPlaying();
        // Now-playing items pass through MediaItemFlow, BurstFlow and DistinctBurstFlow, in that
        // order, before BurstChangeCollector handles them.
        MediaItemFlow mediaItemFlow = new MediaItemFlow(nowPlayingItems);
        BurstFlow burstFlow = new BurstFlow(mediaItemFlow);
        DistinctBurstFlow distinctBurstFlow = new DistinctBurstFlow(burstFlow);
        BurstChangeCollector burstChangeCollector = new BurstChangeCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(distinctBurstFlow, burstChangeCollector), this);
        // Each playback state goes to PlayerStateCollector.
        kotlinx.coroutines.flow.StateFlow<PlaybackController.PlaybackState> state = burstPlayer.getState();
        PlayerStateCollector stateCollector = new PlayerStateCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(state, stateCollector), this);
        kotlinx.coroutines.flow.StateFlow<PlaybackController.AdState> adStates = burstPlayer.getAdState();
        kotlinx.coroutines.flow.StateFlow<PlaybackController.PlaybackState> playbackStates = burstPlayer.getState();
        AdPlaybackCombiner adPlaybackCombiner = new AdPlaybackCombiner(this, null);
        // combine emits once both flows have a value and again whenever either changes. Both are
        // StateFlows, so AdPlaybackCombiner runs at start and on every ad or playback state
        // change.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.combine(adStates, playbackStates, adPlaybackCombiner), this);
        kotlinx.coroutines.flow.StateFlow<PlaybackController.AdState> adStateFlow = burstPlayer.getAdState();
        AdStateCollector adStateCollector = new AdStateCollector(this, null);
        // Ad state values also go on their own to AdStateCollector.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(adStateFlow, adStateCollector), this);
        kotlinx.coroutines.flow.StateFlow<Boolean> loading = burstPlayer.isLoading();
        // The loading flag passes through LoadingFlow and then LoadingChangeFlow, both given this
        // view model, before LoadingCollector acts on it.
        LoadingFlow loadingFlow = new LoadingFlow(loading, this);
        LoadingChangeFlow loadingChangeFlow = new LoadingChangeFlow(loadingFlow, this);
        LoadingCollector loadingCollector = new LoadingCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(loadingChangeFlow, loadingCollector), this);
        kotlinx.coroutines.flow.Flow requests = playRequestHandler.getRequests();
        PlayRequestFlow requestFlow = new PlayRequestFlow(requests);
        PlayRequestAction requestAction = new PlayRequestAction(this, null);
        // PlayRequestAction runs as onEach ahead of PlayRequestFilter, so it sees each request
        // from PlayRequestFlow, while PlayRequestCollector sees only the requests the filter lets
        // through; swapping the two would change which requests reach the action.
        kotlinx.coroutines.flow.Flow requestEach = kotlinx.coroutines.flow.FlowKt.onEach(requestFlow, requestAction);
        PlayRequestFilter requestFilter = new PlayRequestFilter(requestEach);
        PlayRequestCollector requestCollector = new PlayRequestCollector(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(requestFilter, requestCollector), this);
    }

    /**
     * Wraps the remaining ad time in the player_ad_overlay_text string; null whenever
     * remainingAdTime is null.
     */
    public static final String currentAdText(PlayerViewModel viewModel) {
        String remaining = viewModel.remainingAdTime();
        return remaining != null
                ? viewModel.resourceProvider.getFormattedString(com.norvinia.mobile.R.string.player_ad_overlay_text,
                        remaining)
                : null;
    }

    /**
     * Builds one card per burst in list order; the index counter only guards the position against
     * int overflow.
     */
    public static final List toCardItems(PlayerViewModel viewModel, List bursts) {
        Objects.requireNonNull(viewModel);
        ArrayList<PlaylistCardItem> cards = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bursts, 10));
        Iterator iterator = bursts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Burst burst = (Burst) element;
            String id = burst.id;
            // A null image kind gives no image; ordinal 0 uses imageUrl, ordinal 1 uses
            // secondaryImageUrl, and any other ordinal throws NoWhenBranchMatchedException.
            BurstDisplay.ImageKind imageKind = burst.display.imageKind;
            String imageUrl;
            if (imageKind == null) {
                imageUrl = null;
            } else {
                int ordinal = imageKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageUrl = burst.secondaryImageUrl;
                } else {
                    imageUrl = burst.imageUrl;
                }
            }
            String subtitle = burst.subtitle;
            String timeText = app.ui.ViewExtensionsKt.airedText(burst, viewModel.resourceProvider);
            String title = burst.title;
            boolean isFavorite = burst.isFavorite;
            BurstColor color = burst.color;
            // A null colour throws here. Ordinals 0 to 15 each map to their own pair of top and
            // bottom colour resources, and any other ordinal throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "$this$verticalGradient");
            VerticalGradient gradient;
            switch (color.ordinal()) {
                case 0:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.first_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.first_bottom));
                    break;
                case 1:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.second_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.second_bottom));
                    break;
                case 2:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.third_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.third_bottom));
                    break;
                case 3:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.fourth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fourth_bottom));
                    break;
                case 4:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.fifth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fifth_bottom));
                    break;
                case 5:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.sixth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.sixth_bottom));
                    break;
                case 6:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.seventh_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.seventh_bottom));
                    break;
                case 7:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.eighth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.eighth_bottom));
                    break;
                case 8:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.ninth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.ninth_bottom));
                    break;
                case 9:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.tenth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.tenth_bottom));
                    break;
                case 10:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.eleventh_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.eleventh_bottom));
                    break;
                case 11:
                    gradient = new VerticalGradient(new ColorSpec.Resource(com.norvinia.mobile.R.color.twelfth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.twelfth_bottom));
                    break;
                case 12:
                    gradient = new VerticalGradient(
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.thirteenth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.thirteenth_bottom));
                    break;
                case 13:
                    gradient = new VerticalGradient(
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fourteenth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fourteenth_bottom));
                    break;
                case 14:
                    gradient = new VerticalGradient(
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fifteenth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.fifteenth_bottom));
                    break;
                case 15:
                    gradient = new VerticalGradient(
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.sixteenth_top),
                            new ColorSpec.Resource(com.norvinia.mobile.R.color.sixteenth_bottom));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Read once per burst, so each card is compared with the item playing at the time of
            // this call.
            PlaybackController.QueueItem nowPlaying =
                    (PlaybackController.QueueItem) viewModel.burstPlayer.getNowPlaying().getValue();
            // Continue by default; Back when the playing item is this burst's back target; none otherwise
            PlaylistCardItem.Action action = PlaylistCardItem.Action.Continue;
            // Continue stays only when the burst has a back target and the media item playing is
            // an ad or has a source id equal to originalId or relatedId. Without a back target, or
            // when the playing item is not a media item, the action is null. For example, with a
            // back target set, a source equal to relatedId keeps Continue, one equal to
            // backTargetId gives Back, and one equal to none of them gives null.
            if (burst.display.backTargetId != null && nowPlaying instanceof PlaybackController.QueueItem.MediaItem) {
                BurstSource source = ((PlaybackController.QueueItem.MediaItem) nowPlaying).source;
                if (!AdBurstSource.isAd(source)) {
                    String sourceId = source.getId();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceId, burst.originalId) && !kotlin.jvm.internal.Intrinsics.areEqual(sourceId, burst.relatedId)) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceId, burst.display.backTargetId)) {
                            action = null;
                        } else {
                            action = PlaylistCardItem.Action.Back;
                        }
                    }
                }
            } else {
                action = null;
            }
            // Each card gets its own handlers; the favourite handler also holds the burst.
            CardClickHandler clickHandler = new CardClickHandler(viewModel);
            CardMenuHandler menuHandler = new CardMenuHandler(viewModel);
            CardFavoriteHandler favoriteHandler = new CardFavoriteHandler(burst, viewModel);
            Link link = burst.link;
            PlaylistCardItem.Cta cta;
            // A call-to-action button appears only when the burst has a link, labelled with the
            // link's title.
            if (link != null) {
                cta = new PlaylistCardItem.Cta(link.title, new CardCtaHandler(viewModel));
            } else {
                cta = null;
            }
            // The colour spec is read again for each card, giving the card the player's current
            // colours.
            ColorSpec colorSpec = (ColorSpec) viewModel.playerConfiguration.getColorSpec().getValue();
            cards.add(new PlaylistCardItem(id, isFavorite, imageUrl, subtitle, timeText, title, gradient, action, cta,
                    clickHandler, favoriteHandler, menuHandler, false, colorSpec));
            index = nextIndex;
        }
        return cards;
    }

    /**
     * Builds playlist rows that keep the expanded flag of rows already shown, matched by id. The
     * right side shows Playing for currentId, otherwise Pending for an id in selectedIds,
     * otherwise the burst's formatted duration.
     */
    public static final List toPlaylistItems(PlayerViewModel viewModel, List bursts, String currentId) {
        // Without a previous list the set is empty, so every row starts collapsed.
        List<PlaylistItem> currentItems = viewModel.playlistItems.getValue();
        Set expandedIds;
        if (currentItems != null) {
            ArrayList<PlaylistItem> expandedItems = new ArrayList<>();
            for (PlaylistItem item : currentItems) {
                if (item.isExpanded) {
                    expandedItems.add(item);
                }
            }
            ArrayList<String> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(expandedItems, 10));
            for (PlaylistItem item : expandedItems) {
                ids.add(item.id);
            }
            expandedIds = kotlin.collections.CollectionsKt.toSet(ids);
        } else {
            expandedIds = kotlin.collections.SetsKt.emptySet();
        }
        ArrayList<PlaylistItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bursts, 10));
        for (Burst burst : (List<Burst>) bursts) {
            String id = burst.id;
            String title = burst.title;
            String subtitle = burst.subtitle;
            // Read per burst; a null colour spec throws at the check below.
            ColorSpec colorSpec = (ColorSpec) viewModel.playerConfiguration.getColorSpec().getValue();
            StringResources resources = viewModel.resourceProvider;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSpec, "$this$colorInt");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resourceProvider");
            int color;
            // A Resource colour is looked up through resources, a Raw colour is used as is, and
            // any other ColorSpec type throws NoWhenBranchMatchedException.
            if (colorSpec instanceof ColorSpec.Resource) {
                color = resources.getColor(((ColorSpec.Resource) colorSpec).resId);
            } else {
                if (!(colorSpec instanceof ColorSpec.Raw)) {
                    throw new NoWhenBranchMatchedException();
                }
                color = ((ColorSpec.Raw) colorSpec).color;
            }
            PlaylistItem.RightText rightText;
            if (currentId != null && kotlin.jvm.internal.Intrinsics.areEqual(currentId, burst.id)) {
                StringResources itemResources = viewModel.resourceProvider;
                rightText = new PlaylistItem.RightText.Playing(itemResources, color);
            } else if (viewModel.selectedIds.contains(burst.id)) {
                StringResources itemResources = viewModel.resourceProvider;
                rightText = new PlaylistItem.RightText.Pending(itemResources, color);
            } else {
                StringResources itemResources = viewModel.resourceProvider;
                // For example, 185000 ms floors to 185 seconds, shown as 3 minutes and 5 seconds
                // through duration_format; a negative duration shows duration_unknown.
                long duration = burst.durationInMs;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemResources, "resourceProvider");
                int totalSeconds = (int) Math.floor(duration / 1000.0);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds - minutes * 60;
                String durationText;
                if (duration < 0L) {
                    durationText = itemResources.getString(com.norvinia.mobile.R.string.duration_unknown);
                } else {
                    durationText = String.format(itemResources.getString(com.norvinia.mobile.R.string.duration_format),
                            Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(durationText, "java.lang.String.format(this, *args)");
                }
                rightText = new PlaylistItem.RightText.Text(itemResources, durationText, null);
            }
            // Rows whose id was expanded before stay expanded, and new ids start collapsed.
            boolean isExpanded = expandedIds.contains(burst.id);
            boolean isCurrent = kotlin.jvm.internal.Intrinsics.areEqual(burst.id, currentId);
            PlaylistEventHandler eventHandler = new PlaylistEventHandler(viewModel);
            items.add(new PlaylistItem(id, title, subtitle, rightText, null, isExpanded, false, isCurrent, eventHandler,
                    64));
        }
        // With placeholders enabled, the three placeholder rows follow the real ones.
        return viewModel.usePlaceholders ? viewModel.withPlaceholders(items) : items;
    }

    /**
     * Handles three row event types; any other event does nothing.
     */
    public static final void onEvent(PlayerViewModel viewModel, PlaylistItem.Event event) {
        Objects.requireNonNull(viewModel);
        if (event instanceof PlaylistItem.Event.ExpandEvent) {
            // Playback is requested first, so the logged payload carries the playing flag and
            // position read after that request.
            viewModel.playItemAt(event.getPosition());
            int position = event.getPosition();
            Playlist playlist = (Playlist) viewModel.burstPlayer.getPlaylist().getValue();
            if (playlist != null) {
                List<Burst> bursts = playlist.bursts;
                if (bursts != null) {
                    // getOrNull makes an out-of-range position skip logging instead of throwing;
                    // with no playlist, logging is skipped as well.
                    Burst burst = kotlin.collections.CollectionsKt.getOrNull(bursts, position);
                    if (burst != null) {
                        AnalyticsEvent.UserEvent.EventPayload payload = viewModel.createEventPayload(burst);
                        if (payload != null) {
                            viewModel.logger.logItemSelected(payload);
                        }
                    }
                }
            }
        } else if (event instanceof PlaylistItem.Event.SwipeEvent) {
            // A swipe rebuilds every row with only the swiped one expanded and the rest collapsed,
            // and rows keep their other fields. A position outside the list collapses all rows,
            // and with no current list the LiveData is set to null.
            int position = event.getPosition();
            androidx.lifecycle.MediatorLiveData<List<PlaylistItem>> playlistData = viewModel.playlistItems;
            List<PlaylistItem> currentItems = playlistData.getValue();
            ArrayList<PlaylistItem> updatedItems = null;
            if (currentItems != null) {
                updatedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentItems, 10));
                int index = 0;
                for (PlaylistItem item : currentItems) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // For example, position 2 in a four-row list expands row 2 and collapses rows
                    // 0, 1 and 3.
                    boolean isExpanded = position == index;
                    String id = item.id;
                    String title = item.title;
                    String subtitle = item.subtitle;
                    PlaylistItem.RightText rightText = item.rightText;
                    PlaylistItem.Theme theme = item.theme;
                    boolean isHighlighted = item.isHighlighted;
                    boolean isCurrent = item.isCurrent;
                    kotlin.jvm.functions.Function1<PlaylistItem.Event, kotlin.Unit> onEvent = item.onEvent;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rightText, "rightText");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEvent, "onEvent");
                    updatedItems.add(new PlaylistItem(id, title, subtitle, rightText, theme, isExpanded, isHighlighted,
                            isCurrent, onEvent));
                    index = nextIndex;
                }
            }
            playlistData.setValue(updatedItems);
        } else if (event instanceof PlaylistItem.Event.DeleteEvent) {
            int position = event.getPosition();
            // removeAt returns the removed burst, or null when nothing was removed, in which case
            // no snackbar is shown.
            Burst removed = viewModel.burstPlayer.removeAt(position);
            if (removed != null) {
                // The undo handler is built with the position and the removed burst.
                viewModel.snackbarEvents.setValue(new SnackbarMessage(
                        viewModel.resourceProvider.getString(com.norvinia.mobile.R.string.player_snackbar_message),
                        viewModel.resourceProvider.getString(com.norvinia.mobile.R.string.player_undo_button), 0L,
                        null, new UndoRemoveHandler(viewModel, position, removed), 12));
            }
        }
    }

    /**
     * Logs the skip for the burst playing now, then seeks past the ad end, but only when that end
     * lies ahead of the current position. Logging needs only a current burst and a playlist, while
     * seeking also needs an ad end position. For example, an end of 15000 with position 4000 seeks
     * to 15001, and position 16000 does not seek.
     */
    public static final void onSkip(PlayerViewModel viewModel) {
        Burst burst = viewModel.currentBurst();
        if (burst != null) {
            AnalyticsEvent.UserEvent.EventPayload payload = viewModel.createEventPayload(burst);
            if (payload != null) {
                viewModel.logger.logAdSkipped(payload);
            }
        }
        Burst current = viewModel.currentBurst();
        Advertisement advertisement;
        Long endPosition;
        if (current != null && (advertisement = current.advertisement) != null) {
            endPosition = AdExtensions.endPosition(advertisement);
        } else {
            endPosition = null;
        }
        if (endPosition != null) {
            long end = endPosition;
            // Seek just past the end of the ad
            if (end > viewModel.burstPlayer.getPosition()) {
                viewModel.burstPlayer.seekTo(end + 1L);
            }
        }
    }

    /**
     * Sets the full player's two ad-related flags to show and !show, so exactly one of them is on;
     * a null player state stays null.
     */
    public static final void showAdControls(PlayerViewModel viewModel, boolean show) {
        androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerStateData = viewModel.playerState;
        PlayerView.Configuration player = playerStateData.getValue();
        playerStateData.setValue(player != null
                ? PlayerView.Configuration.copy$default(player, false, false, false, false, 0, show, !show, null, null,
                        null, 927)
                : null);
    }

    /**
     * Null when no media item plays, the burst has no advertisement or end position, or the
     * position is already past the end. For example, an end of 30000 with position 12500 leaves
     * 17500 ms, floored to 17 seconds and shown as 0 minutes and 17 seconds.
     */
    public final String remainingAdTime() {
        Burst burst = currentBurst();
        String text = null;
        Advertisement advertisement;
        Long endPosition;
        if (burst != null && (advertisement = burst.advertisement) != null) {
            endPosition = AdExtensions.endPosition(advertisement);
        } else {
            endPosition = null;
        }
        if (endPosition != null) {
            long end = endPosition;
            long position = burstPlayer.getPosition();
            if (position <= end) {
                long remaining = end - position;
                StringResources resources = resourceProvider;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resourceProvider");
                int totalSeconds = (int) Math.floor(remaining / 1000.0);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds - minutes * 60;
                if (remaining < 0L) {
                    text = resources.getString(com.norvinia.mobile.R.string.duration_unknown);
                } else {
                    text = String.format(resources.getString(com.norvinia.mobile.R.string.duration_format),
                            Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
                }
            }
        }
        return text;
    }

    // Appends three placeholder items to the list
    public final List<PlaylistItem> withPlaceholders(List<PlaylistItem> list) {
        // 0 until 3 yields 0, 1 and 2, so three placeholders are added; plus returns a new list
        // and leaves the given one as it is.
        Iterable range = kotlin.ranges.RangesKt.until(0, 3);
        Collection placeholders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return kotlin.collections.CollectionsKt.plus((Collection) list, (Iterable) placeholders);
            }
            ((kotlin.collections.IntIterator) iterator).nextInt();
            // Routes a placeholder row's events to onEvent on this view model, as for real rows.
            final class PlaylistEventReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    PlaylistItem.Event event = (PlaylistItem.Event) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "p1");
                    PlayerViewModel.onEvent((PlayerViewModel) receiver, event);
                    return kotlin.Unit.INSTANCE;
                }

                public PlaylistEventReference(PlayerViewModel viewModel) {
                    super(1, viewModel, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/norvinia/playlist_recycler_view/PlaylistItem$Event;)V", 0);
                }
            }
            PlaylistEventReference eventHandler = new PlaylistEventReference(this);
            // Each placeholder uses the id PLACEHOLDER_ITEM, which hasPlaceholders looks for, and
            // has no title, subtitle or right text.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("PLACEHOLDER_ITEM", "id");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventHandler, "onEvent");
            placeholders.add(new PlaylistItem("PLACEHOLDER_ITEM", null, null, PlaylistItem.RightText.Empty.INSTANCE,
                    null, false, false, false, eventHandler, 176));
        }
    }

    /**
     * A given title has its line breaks turned into spaces, and a null title gives no title. The
     * down arrow and the title arrow both emit UiEvent.Open, the menu emits OpenMenu for the
     * player, and isRoot is read at this moment.
     */
    public final AppToolbar.ToolbarConfiguration createToolbarState(String title) {
        AppToolbar.ToolbarTitle toolbarTitle = title != null
                ? new AppToolbar.ToolbarTitle(title.replace("\n", " "),
                        AppToolbar.ToolbarTitle.TitleStyle.Medium, false, 4)
                : null;
        final class NavigationArrowReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((PlayerViewModel) receiver).navigationEvents.setValue(UiEvent.Open.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }

            public NavigationArrowReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "topArrow", "topArrow()V", 0);
            }
        }
        AppToolbar.NavigationButton navigationButton = new AppToolbar.NavigationButton(
                AppToolbar.NavigationButton.NavigationIcon.ArrowDown, new NavigationArrowReference(this));
        boolean root = isRoot;
        final class TitleArrowReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((PlayerViewModel) receiver).navigationEvents.setValue(UiEvent.Open.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }

            public TitleArrowReference(PlayerViewModel viewModel) {
                super(0, viewModel, PlayerViewModel.class, "topArrow", "topArrow()V", 0);
            }
        }
        TitleArrowReference titleArrow = new TitleArrowReference(this);
        // Unlike the two references above, this lambda captures this view model directly.
        final class MenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PlayerViewModel.this.navigationEvents.setValue(new UiEvent.OpenMenu(NavDestination.Player));
                return kotlin.Unit.INSTANCE;
            }

            public MenuAction() {
                super(0);
            }
        }
        MenuAction menuAction = new MenuAction();
        return new AppToolbar.ToolbarConfiguration(toolbarTitle, navigationButton, root, null, null, false, null,
                titleArrow, menuAction, 104);
    }

    /**
     * True when any row has the placeholder id; an empty list gives false.
     */
    public final boolean hasPlaceholders(List<PlaylistItem> list) {
        if (!list.isEmpty()) {
            Iterator<PlaylistItem> iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(iterator.next().id, "PLACEHOLDER_ITEM"));
            return true;
        }
        return false;
    }

    /**
     * Null when nothing plays or when the now-playing value is not a MediaItem.
     */
    public final Burst currentBurst() {
        Object value = burstPlayer.getNowPlaying().getValue();
        PlaybackController.QueueItem.MediaItem mediaItem = (PlaybackController.QueueItem.MediaItem)
                (!(value instanceof PlaybackController.QueueItem.MediaItem) ? null : value);
        return mediaItem != null ? mediaItem.burst : null;
    }

    /**
     * A null burst falls back to the burst playing now; if neither exists, or there is no
     * playlist, nothing is logged.
     */
    public final void logAction(MediaState action, Burst burst) {
        if (burst == null) {
            burst = currentBurst();
        }
        if (burst != null) {
            AnalyticsEvent.UserEvent.EventPayload payload = createEventPayload(burst);
            if (payload != null) {
                logger.logAction(action, payload);
            }
        }
    }

    /**
     * Plays the playlist burst at index. When nothing plays yet, the whole playlist is loaded
     * first and playAt still runs afterwards. When the selected burst is already the one playing,
     * the call returns without restarting it. An index outside the playlist still reaches playAt.
     */
    public final void playItemAt(int index) {
        Object value = burstPlayer.getNowPlaying().getValue();
        boolean isMediaItem = value instanceof PlaybackController.QueueItem.MediaItem;
        PlaybackController.QueueItem.MediaItem mediaItem =
                (PlaybackController.QueueItem.MediaItem) (!isMediaItem ? null : value);
        Burst playing;
        String playingId;
        if (mediaItem != null && (playing = mediaItem.burst) != null) {
            playingId = playing.id;
        } else {
            playingId = null;
        }
        Playlist playlist = (Playlist) burstPlayer.getPlaylist().getValue();
        List<Burst> bursts;
        Burst selected;
        String selectedId;
        // getOrNull gives a null selection for an out-of-range index instead of throwing.
        if (playlist != null && (bursts = playlist.bursts) != null && (selected = kotlin.collections.CollectionsKt.getOrNull(bursts, index)) != null) {
            selectedId = selected.id;
        } else {
            selectedId = null;
        }
        // Nothing is playing yet: load the current playlist first
        if (playingId == null && selectedId != null) {
            PlaybackController controller = burstPlayer;
            Playlist currentPlaylist = (Playlist) controller.getPlaylist().getValue();
            List currentBursts;
            if (currentPlaylist == null || (currentBursts = currentPlaylist.bursts) == null) {
                // With no playlist, an empty list is loaded.
                currentBursts = java.util.Collections.emptyList();
            }
            Playlist latestPlaylist = (Playlist) burstPlayer.getPlaylist().getValue();
            app.ui.ViewExtensionsKt.play$default(controller, currentBursts, latestPlaylist != null ? latestPlaylist.title : null, false, 4,
                    null);
        }
        // For example, with id a playing, an index pointing at a returns here, while an index
        // pointing at b, or nothing playing, goes on to playAt.
        if (playingId != null && selectedId != null && kotlin.jvm.internal.Intrinsics.areEqual(playingId, selectedId)) {
            return;
        }
        burstPlayer.playAt(index);
    }

    public final void openLink(Link link) {
        // The URL opens first, whatever the playlist holds; logging follows only for the first
        // burst whose link equals this one.
        urlOpener.open(link.url);
        Playlist playlist = (Playlist) burstPlayer.getPlaylist().getValue();
        if (playlist != null) {
            Iterable bursts = playlist.bursts;
            if (bursts != null) {
                Iterator iterator = bursts.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Burst) found).link, link));
                Burst burst = (Burst) found;
                if (burst != null) {
                    AnalyticsEvent.UserEvent.EventPayload payload = createEventPayload(burst);
                    if (payload != null) {
                        logger.logLinkOpened(payload, link);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Null without a playlist; otherwise a snapshot of the burst, the playlist, the playing flag,
     * the position, the duration and the session id at call time.
     */
    public final AnalyticsEvent.UserEvent.EventPayload createEventPayload(Burst burst) {
        Playlist playlist = (Playlist) burstPlayer.getPlaylist().getValue();
        return playlist != null
                ? new AnalyticsEvent.UserEvent.EventPayload(burst, playlist,
                        ((PlaybackController.PlaybackState) burstPlayer.getState().getValue()).isPlaying,
                        burstPlayer.getPosition(), burstPlayer.getDuration(), burstPlayer.getSessionId())
                : null;
    }

    // Names the player's helpers use for the members above.

    public static final List mapPlaylistItems(PlayerViewModel viewModel, List bursts) {
        // Returns the card list from toCardItems, not playlist rows.
        return toCardItems(viewModel, bursts);
    }

    public static final List buildPlaylistItems(PlayerViewModel viewModel, List bursts, String currentId) {
        // Gives the same rows as toPlaylistItems, including any placeholders.
        return toPlaylistItems(viewModel, bursts, currentId);
    }

    public static final void handlePlaylistEvent(PlayerViewModel viewModel, PlaylistItem.Event event) {
        // Same handling as onEvent.
        onEvent(viewModel, event);
    }

    public final AnalyticsEvent.UserEvent.EventPayload toEventPayload(Burst burst) {
        // Same payload as createEventPayload, so null without a playlist.
        return createEventPayload(burst);
    }

    public final AnalyticsEvent.UserEvent.EventPayload createEventData(Burst burst) {
        // Same payload as createEventPayload, so null without a playlist.
        return createEventPayload(burst);
    }

    public final void logPlayerEvent(MediaState action, Burst burst) {
        // Same as logAction, including the fallback to the burst playing now.
        logAction(action, burst);
    }

    public final void openLink(app.analytics.event.CtaData ctaData) {
        // The button text becomes the link title. Because openLink matches bursts by equal Link,
        // logging happens only if some burst's link equals this new one.
        openLink(new Link(ctaData.buttonText, ctaData.url));
    }

    /** Likes or unlikes the burst at that position of the playlist. */
    public final void onLike(int position) {
        PlayerActionsKt.like(this, position);
    }

    /** The card's keep-listening button: the full show, or back to the burst. */
    public final void keepListening() {
        // A new handler is made on each call and run at once.
        new KeepListeningHandler(this).invoke();
    }

    public final kotlinx.coroutines.flow.Flow<java.util.Set<String>> selectedKeywords() {
        // Delegates to PlayerActionsKt.selectedKeywordsFlow, which receives this view model.
        return PlayerActionsKt.selectedKeywordsFlow(this);
    }

    /** The keyword chips of the burst playing now; a chip is checked when the user follows it. */
    public final void showKeywords(Burst burst, Collection<String> selected) {
        List<KeywordChip.KeywordChipConfiguration> chips = new ArrayList<>();
        // Followed keywords are lowercased into a set, so matching ignores case and duplicates
        // collapse; toLowerCase uses the default locale.
        Set<String> followed = new LinkedHashSet<>();
        for (String key : selected) {
            followed.add(key.toLowerCase());
        }
        // A burst with no keywords gets no chips. For example, with News selected and keywords
        // news and Sport, the result is a checked news chip and an unchecked Sport chip, in the
        // burst's order.
        if (burst.keywords != null) {
            for (String keyword : burst.keywords) {
                chips.add(PlayerKeywordChips.chip(this, keyword, followed.contains(keyword.toLowerCase())));
            }
        }
        // The title shows only when there is at least one chip, and the whole configuration is
        // replaced.
        String title = chips.isEmpty() ? "" : resourceProvider.getString(com.norvinia.mobile.R.string.player_keywords_title);
        keywordsState.setValue(new KeywordsView.Configuration(title, false, null, null, chips, 10));
    }

    /** The share choices (burst or playlist) to show at the share button. */
    public final SingleLiveEvent<app.dialog.model.PopupMenu> sharePopup = new SingleLiveEvent<>();

    /** Share in progress: the full player stays open while the share link is fetched. */
    public boolean isPlayerExpanded;

    public final void setPlayerExpanded(boolean expanded) {
        isPlayerExpanded = expanded;
    }
}
