package app.player;

import app.analytics.event.Burst;
import app.analytics.event.MediaState;

import c0.n.b.a;

public final class RepeatAction extends c0.n.c.j implements a {
    public final Burst item;
    public final PlayerViewModel viewModel;

    public RepeatAction(Burst burst, PlayerViewModel playerViewModel) {
        super(0);
        this.item = burst;
        this.viewModel = playerViewModel;
    }

    @Override
    public Object b() {
        Burst burst = this.item;
        // Restarts the current item from 0 ms, then logs Repeat for the burst captured at
        // construction.
        this.viewModel.burstPlayer.seekTo(0L);
        this.viewModel.logPlayerEvent(MediaState.Repeat, burst);
        return c0.i.a;
    }
}
