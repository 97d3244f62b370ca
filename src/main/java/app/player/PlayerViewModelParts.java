package app.player;

import app.analytics.event.Burst;
import app.analytics.event.Playlist;
import app.core.domain.model.Link;
import app.dialog.model.PlaybackState;
import app.playback.PlaybackController;

import com.norvinia.player.custom_views.AdOverlayView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// The small callbacks, flows and collectors PlayerViewModel wires in its constructor. Collectors are
// suspend functions (value, continuation) that never suspend; flows delegate to kotlinx operators.

/** A suspend (value) -> Unit action that runs at once. */
abstract class PlayerStep implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object value, Object continuation) {
        run(value);
        return Unit.INSTANCE;
    }

    abstract void run(Object value);
}

/** A () -> Unit callback. */
abstract class PlayerCall0 implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    abstract void run();
}

/** An (Int) -> Unit callback. */
abstract class PlayerCall1 implements Function1<Integer, Unit> {
    @Override
    public final Unit invoke(Integer value) {
        run(value != null ? value : 0);
        return Unit.INSTANCE;
    }

    abstract void run(int value);
}

/** A flow that hands collection to the flow built from its upstream. */
class PlayerFlow implements Flow<Object> {
    final Flow<Object> delegate;

    PlayerFlow(Flow<?> delegate) {
        this.delegate = (Flow<Object>) delegate;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }

    static Flow<?> filter(Flow<?> upstream, Function1<Object, Boolean> predicate) {
        return FlowKt.filter((Flow<Object>) upstream, (Function2) new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object value, Object continuation) {
                return predicate.invoke(value);
            }
        });
    }

    static Flow<?> map(Flow<?> upstream, Function1<Object, Object> transform) {
        return FlowKt.map((Flow<Object>) upstream, (Function2) new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object value, Object continuation) {
                return transform.invoke(value);
            }
        });
    }
}

final class TogglePlaybackRef extends PlayerCall0 {
    final PlaybackController controller;

    TogglePlaybackRef(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    void run() {
        controller.togglePlayback();
    }
}

final class NextTrackRef extends PlayerCall0 {
    final PlaybackController controller;

    NextTrackRef(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    void run() {
        controller.next();
    }
}

final class PreviousTrackRef extends PlayerCall0 {
    final PlaybackController controller;

    PreviousTrackRef(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    void run() {
        controller.previous();
    }
}

/** Seek start: playback pauses while the thumb is dragged. */
final class PauseRef extends PlayerCall0 {
    final PlaybackController controller;

    PauseRef(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    void run() {
        controller.pause();
    }
}

/** The mini player's skip button: skips the ad of the playing burst. */
final class MiniPlayerExpandHandler extends PlayerCall0 {
    final PlayerViewModel viewModel;

    MiniPlayerExpandHandler(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    void run() {
        PlayerViewModel.onSkip(viewModel);
    }
}

/** Seek end: playback moves to the chosen position and goes on. */
final class ProgressChangeHandler extends PlayerCall1 {
    final PlayerViewModel viewModel;

    ProgressChangeHandler(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    void run(int position) {
        viewModel.burstPlayer.seekTo(position);
        viewModel.burstPlayer.play();
    }
}

/** A card's like button: toggles the burst at that position in the favourites. */
final class CardClickHandler extends PlayerCall1 {
    final PlayerViewModel viewModel;

    CardClickHandler(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    void run(int position) {
        viewModel.onLike(position);
    }
}

/** A card's rewind button: plays its burst again from the start. */
final class CardFavoriteHandler extends PlayerCall0 {
    final Burst burst;
    final PlayerViewModel viewModel;

    CardFavoriteHandler(Burst burst, PlayerViewModel viewModel) {
        this.burst = burst;
        this.viewModel = viewModel;
    }

    @Override
    void run() {
        Burst current = viewModel.currentBurst();
        if (current != null && burst.id.equals(current.id)) {
            viewModel.burstPlayer.seekTo(0L);
            viewModel.logAction(app.analytics.event.MediaState.Repeat, burst);
        }
    }
}

/** A card's keep-listening button (full show, or back to the burst). */
final class CardMenuHandler extends PlayerCall0 {
    final PlayerViewModel viewModel;

    CardMenuHandler(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    void run() {
        viewModel.keepListening();
    }
}

/** A card's call-to-action: opens the link of the burst at that position. */
final class CardCtaHandler extends PlayerCall1 {
    final PlayerViewModel viewModel;

    CardCtaHandler(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    void run(int position) {
        Playlist playlist = viewModel.burstPlayer.getPlaylist().getValue();
        Burst burst = playlist != null ? kotlin.collections.CollectionsKt.getOrNull(playlist.bursts, position) : null;
        Link link = Link.of(burst);
        if (link != null) {
            viewModel.openLink(link);
        }
    }
}

/** The snackbar's undo: puts the removed burst back where it was. */
final class UndoRemoveHandler extends PlayerCall0 {
    final PlayerViewModel viewModel;
    final int position;
    final Burst removed;

    UndoRemoveHandler(PlayerViewModel viewModel, int position, Burst removed) {
        this.viewModel = viewModel;
        this.position = position;
        this.removed = removed;
    }

    @Override
    void run() {
        viewModel.burstPlayer.insertBurst(position, removed);
    }
}

/** Playlist changes: toolbar title, queue rows and cards. */
final class ObservePlaylistJob implements Function2<Object, Object, Object> {
    final PlayerViewModel viewModel;

    ObservePlaylistJob(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(viewModel.burstPlayer.getPlaylist()), new PlayerStep() {
            @Override
            void run(Object value) {
                Playlist playlist = (Playlist) value;
                viewModel.toolbarState.setValue(viewModel.createToolbarState(playlist.title));
                Burst current = viewModel.currentBurst();
                viewModel.playlistItems.setValue(PlayerViewModel.toPlaylistItems(viewModel, playlist.bursts, current != null ? current.id : null));
                viewModel.burstItems.setValue(PlayerViewModel.toCardItems(viewModel, playlist.bursts));
            }
        }), viewModel);
        return Unit.INSTANCE;
    }
}

/** Only the queue items that are bursts. */
final class NowPlayingFlow extends PlayerFlow {
    NowPlayingFlow(Flow<?> upstream) {
        super(filter(upstream, value -> value instanceof PlaybackController.QueueItem.MediaItem));
    }
}

final class MediaItemFlow extends PlayerFlow {
    MediaItemFlow(Flow<?> upstream) {
        super(filter(upstream, value -> value instanceof PlaybackController.QueueItem.MediaItem));
    }
}

final class BurstFlow extends PlayerFlow {
    BurstFlow(Flow<?> upstream) {
        super(map(upstream, value -> ((PlaybackController.QueueItem.MediaItem) value).burst));
    }
}

/** A new value only when the burst id changes. */
final class DistinctBurstFlow extends PlayerFlow {
    DistinctBurstFlow(Flow<?> upstream) {
        super(FlowKt.distinctUntilChangedBy((Flow<Object>) upstream, value -> ((Burst) value).id));
    }
}

/** The burst playing now: fills the player views (NowPlayingObserver). */
final class NowPlayingCollector extends PlayerStep {
    final PlayerViewModel viewModel;

    NowPlayingCollector(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return new NowPlayingObserver(viewModel, null).invoke(value, continuation);
    }

    @Override
    void run(Object value) {
    }
}

/** Another burst started: the cards are rebuilt so their actions follow the burst playing now. */
final class BurstChangeCollector extends PlayerStep {
    final PlayerViewModel viewModel;

    BurstChangeCollector(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    void run(Object value) {
        Playlist playlist = viewModel.burstPlayer.getPlaylist().getValue();
        if (playlist != null) {
            viewModel.burstItems.setValue(PlayerViewModel.toCardItems(viewModel, playlist.bursts));
        }
    }
}

/** Keyword chips of the burst playing now, checked when the user follows the keyword. */
final class ObserveNowPlayingJob implements Function2<Object, Object, Object> {
    final PlayerViewModel viewModel;

    ObserveNowPlayingJob(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Flow<?> bursts = new DistinctBurstFlow(new BurstFlow(new MediaItemFlow(viewModel.burstPlayer.getNowPlaying())));
        Flow<?> keywords = viewModel.selectedKeywords();
        FlowKt.launchIn(FlowKt.combine((Flow<Object>) bursts, (Flow<Object>) keywords, (Function3) new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object burst, Object selected, Object continuation) {
                viewModel.showKeywords((Burst) burst, (java.util.Collection<String>) selected);
                return Unit.INSTANCE;
            }
        }), viewModel);
        return Unit.INSTANCE;
    }
}

/** Ad state with playback state: the player's ad controls. */
final class AdPlaybackCombiner implements Function3<Object, Object, Object, Object> {
    final PlayerViewModel viewModel;

    AdPlaybackCombiner(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object adState, Object playbackState, Object continuation) {
        boolean inAd = ((PlaybackController.AdState) adState).isInAd;
        PlayerViewModel.showAdControls(viewModel, inAd);
        // The seek bar can be dragged while a burst is prepared and no ad plays.
        com.norvinia.player.custom_views.PlayerProgressBarView.Configuration progress = viewModel.progressBarState.getValue();
        if (progress != null) {
            viewModel.progressBarState.setValue(com.norvinia.player.custom_views.PlayerProgressBarView.Configuration.copy$default(progress, null,
                    false, ((PlaybackController.PlaybackState) playbackState).isPrepared && !inAd, null, null, null, 0, null, null, null, 1019));
        }
        return Unit.INSTANCE;
    }
}

/** Ad state: the ad overlay shows while an ad plays, with its skip button when it may be skipped. */
final class AdStateCollector extends PlayerStep {
    final PlayerViewModel viewModel;

    AdStateCollector(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    void run(Object value) {
        PlaybackController.AdState adState = (PlaybackController.AdState) value;
        AdOverlayView.Configuration current = viewModel.adOverlayState.getValue();
        if (current != null) {
            viewModel.adOverlayState.setValue(new AdOverlayView.Configuration(current.text, adState.isInAd,
                    adState.isInAd && adState.canSkip, current.currentText, current.skipCallback, current.playerTheme));
        }
        viewModel.isAdOverlayVisible.setValue(adState.isInAd);
    }
}

final class LoadingFlow extends PlayerFlow {
    LoadingFlow(Flow<?> upstream, PlayerViewModel viewModel) {
        super(FlowKt.distinctUntilChanged((Flow<Object>) upstream));
    }
}

final class LoadingChangeFlow extends PlayerFlow {
    LoadingChangeFlow(Flow<?> upstream, PlayerViewModel viewModel) {
        super(upstream);
    }
}

/** The player's loading flag goes to loadingEvents. */
final class LoadingCollector extends PlayerStep {
    final PlayerViewModel viewModel;

    LoadingCollector(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    void run(Object value) {
        viewModel.loadingEvents.setValue((Boolean) value);
    }
}

/** Play-request states that carry a loaded playlist. */
final class PlayRequestFlow extends PlayerFlow {
    PlayRequestFlow(Flow<?> upstream) {
        super(filter(upstream, value -> value instanceof PlaybackState.AdStateHolder));
    }
}

/**
 * Sees every play-request result before the filter below; the work for a new playlist is done by
 * PlayRequestCollector (LoadingStateObserver), so results that only load more change nothing.
 */
final class PlayRequestAction extends PlayerStep {
    final PlayerViewModel viewModel;

    PlayRequestAction(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    void run(Object value) {
    }
}

/** Only a playlist's first result starts the player anew; load-more results do not. */
final class PlayRequestFilter extends PlayerFlow {
    PlayRequestFilter(Flow<?> upstream) {
        super(filter(upstream, value -> ((PlaybackState.AdStateHolder) value).result.isInitialEmission));
    }
}

/** A new playlist is playing (LoadingStateObserver). */
final class PlayRequestCollector extends PlayerStep {
    final PlayerViewModel viewModel;

    PlayRequestCollector(PlayerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return new LoadingStateObserver(viewModel, null).invoke(value, continuation);
    }

    @Override
    void run(Object value) {
    }
}

/** One keyword chip of the playing burst; a tap follows or unfollows the keyword (ReloadAction). */
final class PlayerKeywordChips {
    private PlayerKeywordChips() {
    }

    static com.norvinia.base.custom_views.KeywordChip.KeywordChipConfiguration chip(PlayerViewModel viewModel, String keyword, boolean followed) {
        StringBuilder title = new StringBuilder();
        for (String word : keyword.split(" ")) {
            if (title.length() > 0) {
                title.append(' ');
            }
            title.append(word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return new com.norvinia.base.custom_views.KeywordChip.KeywordChipConfiguration(title.toString(), keyword, followed, false,
                null, new ReloadAction(viewModel, keyword, followed));
    }
}
