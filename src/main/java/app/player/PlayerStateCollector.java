/*
 * Mirrors each emitted playback state into three view model configurations: the player, the
 * progress bar and the mini player. Each gets a copy carrying the playing flag, and the player and
 * mini player also get whether skipping to next and previous is enabled. A configuration that is
 * still null stays null. invoke makes a fresh instance through create, stores the state in scope
 * and runs invokeSuspend at once, with no suspension.
 */
package app.player;

import app.playback.PlaybackController;

import com.norvinia.player.custom_views.MiniPlayerView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;

import kotlinx.coroutines.BuildersKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.player.PlayerViewModel$observeState$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayerStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The playback state for this run, set by create before invokeSuspend reads it.
    public Object scope;
    public final PlayerViewModel viewModel;

    public PlayerStateCollector(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = playerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        PlayerStateCollector collector = new PlayerStateCollector(this.viewModel, completion);
        collector.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackController.PlaybackState playbackState = (PlaybackController.PlaybackState) this.scope;
        // The three values are set one after another, so their observers are notified in this
        // order: player, progress bar, mini player.
        androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerState = this.viewModel.playerState;
        PlayerView.Configuration playerConfiguration = playerState.getValue();
        // Takes the playing flag and both skip flags from the state; when no player configuration
        // exists yet, null is written back.
        playerState.setValue((playerConfiguration != null) ? PlayerView.Configuration.copy$default(playerConfiguration, playbackState.isPlaying, false, playbackState.isSkipToNextEnabled, playbackState.isSkipToPreviousEnabled, 0, false, false, null, null, null, 1010) : null);
        androidx.lifecycle.MediatorLiveData<PlayerProgressBarView.Configuration> progressBarState = this.viewModel.progressBarState;
        PlayerProgressBarView.Configuration progressConfiguration = progressBarState.getValue();
        // The progress bar takes only the playing flag from the state.
        progressBarState.setValue((progressConfiguration != null) ? PlayerProgressBarView.Configuration.copy$default(progressConfiguration, null, playbackState.isPlaying, false, null, null, null, 0, null, null, null, 1021) : null);
        androidx.lifecycle.MediatorLiveData<MiniPlayerView.Configuration> miniPlayerState = this.viewModel.miniPlayerState;
        MiniPlayerView.Configuration miniConfiguration = miniPlayerState.getValue();
        // The mini player gets the same three flags as the player view.
        miniPlayerState.setValue((miniConfiguration != null) ? MiniPlayerView.Configuration.copy$default(miniConfiguration, null, null, playbackState.isPlaying, playbackState.isSkipToNextEnabled, playbackState.isSkipToPreviousEnabled, null, null, false, false, false, 0, null, null, null, null, 32739) : null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PlayerStateCollector) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
