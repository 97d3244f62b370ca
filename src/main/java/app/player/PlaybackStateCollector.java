/*
 * Queues the burst of each emitted burst source on the view model's player and then starts
 * playback. Two paths do this work: create followed by invokeSuspend, which reads the source from
 * scope, and a direct invoke that makes no new instance and works on its argument at once. A
 * change to one path needs the same change in the other.
 */
package app.player;

import app.playback.PlaybackController;

import kotlinx.coroutines.BuildersKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.player.PlayerViewModel$observeNowPlaying$5", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlaybackStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the emitted burst source for an instance made by create.
    public Object scope;
    public final PlayerViewModel viewModel;

    public PlaybackStateCollector(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = playerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        PlaybackStateCollector collector = new PlaybackStateCollector(this.viewModel, completion);
        collector.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackController.QueueItem.BurstItem.BurstSource burstSource = (PlaybackController.QueueItem.BurstItem.BurstSource) this.scope;
        // The burst is queued before play is called.
        this.viewModel.burstPlayer.addToQueue(burstSource.burst());
        this.viewModel.burstPlayer.play();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completionObj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObj;
        // A null completion throws before any playback change.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        PlayerViewModel viewModel = this.viewModel;
        completion.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // The argument must be a burst source, or the cast throws ClassCastException.
        PlaybackController.QueueItem.BurstItem.BurstSource burstSource = (PlaybackController.QueueItem.BurstItem.BurstSource) obj;
        viewModel.burstPlayer.addToQueue(burstSource.burst());
        viewModel.burstPlayer.play();
        return unit;
    }
}
