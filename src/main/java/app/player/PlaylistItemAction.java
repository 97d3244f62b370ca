/*
 * Inserts one burst into the view model's player at a fixed position when invoked. The position
 * and burst are captured at construction, so each call repeats the same insertion.
 */
package app.player;

import app.analytics.event.Burst;

import kotlin.jvm.functions.Function0;

public final class PlaylistItemAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Burst item;
    public final int position;
    public final PlayerViewModel viewModel;

    public PlaylistItemAction(PlayerViewModel playerViewModel, int i, Burst burst) {
        super(0);
        this.viewModel = playerViewModel;
        this.position = i;
        this.item = burst;
    }

    @Override
    public Object invoke() {
        this.viewModel.burstPlayer.insertBurst(this.position, this.item);
        return kotlin.Unit.INSTANCE;
    }
}
