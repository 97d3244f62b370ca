package app.player;

import app.analytics.event.Burst;

import c0.n.b.a;

public final class PlaylistItemAction extends c0.n.c.j implements a {
    public final Burst item;
    public final int position;
    public final PlayerViewModel viewModel;

    /**
     * Both the position and the burst are fixed at construction.
     */
    public PlaylistItemAction(PlayerViewModel playerViewModel, int i, Burst burst) {
        super(0);
        this.viewModel = playerViewModel;
        this.position = i;
        this.item = burst;
    }

    @Override
    public Object b() {
        // When invoked, inserts the captured burst into the player at the captured position.
        this.viewModel.burstPlayer.insertBurst(this.position, this.item);
        return c0.i.a;
    }
}
