package app.player;

import app.playback.PlaybackController;

import d.h.a.a;

/**
 * Each emitted burst source is added to the player's queue, and playback is then started.
 */
@c0.l.j.a.e(c = "com.norvinia.player.PlayerViewModel$observeNowPlaying$5", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlaybackStateCollector extends c0.l.j.a.i implements c0.n.b.p {
    public Object scope;
    public final PlayerViewModel viewModel;

    public PlaybackStateCollector(PlayerViewModel playerViewModel, c0.l.d_2 completion) {
        super(2, completion);
        this.viewModel = playerViewModel;
    }

    @Override
    public final c0.l.d_2<c0.i> i(Object obj, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        PlaybackStateCollector collector = new PlaybackStateCollector(this.viewModel, completion);
        collector.scope = obj;
        return (c0.l.d_2<c0.i>) (c0.l.d_2) collector;
    }

    @Override
    public final Object s(Object obj) {
        a.W0(obj);
        // scope must hold a BurstSource here; any other value makes this cast throw.
        PlaybackController.QueueItem.BurstItem.BurstSource burstSource = (PlaybackController.QueueItem.BurstItem.BurstSource) this.scope;
        this.viewModel.burstPlayer.addToQueue(burstSource.burst());
        this.viewModel.burstPlayer.play();
        return c0.i.a;
    }

    @Override
    public final Object k(Object obj, Object completionObj) {
        c0.l.d_2 completion = (c0.l.d_2) completionObj;
        c0.n.c.i.e(completion, "completion");
        PlayerViewModel viewModel = this.viewModel;
        completion.c();
        c0.i unit = c0.i.a;
        a.W0(unit);
        PlaybackController.QueueItem.BurstItem.BurstSource burstSource = (PlaybackController.QueueItem.BurstItem.BurstSource) obj;
        viewModel.burstPlayer.addToQueue(burstSource.burst());
        viewModel.burstPlayer.play();
        return unit;
    }
}
