/*
 * Coroutine body run once per ad-state value it is created with. It takes the playlist from the
 * value's result, flags pending playback on the view model, clears the selected ids, switches the
 * tab from List to Cards, logs the playlist load, sets progress to 0 and emits a dismiss event.
 * When isPaused is false it also logs the current player state and then sets isPaused, so that log
 * is written only once until the flag is false again. create copies the view model reference and
 * stores the value. invoke builds a fresh instance per call and runs invokeSuspend, which has no
 * suspension points.
 */
package app.player;

import app.analytics.event.Playlist;
import app.dialog.model.PlaybackState.AdStateHolder;
import app.playback.PlaybackController;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.norvinia.player.PlayerViewModel$observeLoadingState$3", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create. invokeSuspend casts it to AdStateHolder, so any other type fails with
    // ClassCastException.
    public Object value;
    public final PlayerViewModel viewModel;

    public LoadingStateObserver(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LoadingStateObserver loadingStateObserver = new LoadingStateObserver(this.viewModel, continuation);
        loadingStateObserver.value = obj;
        return (Continuation<Unit>) (Continuation) loadingStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateObserver) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure; invoke always passes Unit, so this never
        // throws on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        AdStateHolder adStateHolder = (AdStateHolder) this.value;
        Playlist playlist = adStateHolder.result.playlist;
        this.viewModel.hasPendingPlayback = true;
        this.viewModel.selectedIds.clear();
        PlayerViewModel tabViewModel = this.viewModel;
        // Only List is switched to Cards; any other mode is left as it is.
        if (tabViewModel.selectedTab.getValue() == ViewMode.List) {
            tabViewModel.selectedTab.setValue(ViewMode.Cards);
        }
        this.viewModel.logger.logPlaylistLoaded(adStateHolder.playRequest.from, playlist.request, playlist.playerSessionId);
        this.viewModel.progressData.setValue(new Integer(0));
        this.viewModel.dismissEvents.setValue(Unit.INSTANCE);
        PlayerViewModel pausedViewModel = this.viewModel;
        if (!pausedViewModel.isPaused) {
            pausedViewModel.logger.logPlayerState(playlist, ((PlaybackController.PlaybackState) pausedViewModel.burstPlayer.getState().getValue()).isPlaying, pausedViewModel.burstPlayer.getTitle(), pausedViewModel.burstPlayer.getDuration());
            pausedViewModel.isPaused = true;
        }
        return Unit.INSTANCE;
    }
}
