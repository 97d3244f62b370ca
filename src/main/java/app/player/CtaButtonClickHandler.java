/*
 * Opens the call-to-action link of the burst at a tapped position in the current playlist, through
 * the bound view model.
 */
package app.player;

import app.analytics.event.Burst;
import app.analytics.event.Playlist;

public final class CtaButtonClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CtaButtonClickHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "onCtaButtonClick", "onCtaButtonClick(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        int position = ((Number) o).intValue();
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        Playlist value = (Playlist) playerViewModel.burstPlayer.observePlaylist().getValue();
        // Nothing happens when there is no playlist, no burst list, a null burst at that slot, or
        // no call-to-action data.
        if (!(value == null || value.bursts == null)) {
            Burst burst = value.bursts.get(position);
            if (!(burst == null || burst.ctaData == null)) {
                playerViewModel.openLink(burst.ctaData);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
