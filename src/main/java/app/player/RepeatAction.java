/*
 * Replays a captured burst from its start and logs the repeat for it.
 */
package app.player;

import app.analytics.event.Burst;
import app.analytics.event.MediaState;

import kotlin.jvm.functions.Function0;

public final class RepeatAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Burst item;
    public final PlayerViewModel viewModel;

    public RepeatAction(Burst burst, PlayerViewModel playerViewModel) {
        super(0);
        this.item = burst;
        this.viewModel = playerViewModel;
    }

    @Override
    public Object invoke() {
        Burst burst = this.item;
        // Seeks to zero milliseconds first, then records the Repeat media state against this
        // burst.
        this.viewModel.burstPlayer.seekTo(0L);
        this.viewModel.logPlayerEvent(MediaState.Repeat, burst);
        return kotlin.Unit.INSTANCE;
    }
}
