/*
 * Adapts PlayerView.render into a one-argument function bound to one player view, so each player
 * configuration passed in is drawn by that view.
 */
package app.player;

import com.norvinia.player.custom_views.PlayerView;

public final class PlayerViewRenderer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PlayerViewRenderer(PlayerView playerView) {
        super(1, playerView, PlayerView.class, "render", "render(Lcom/norvinia/player/custom_views/PlayerView$Configuration;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        PlayerView.Configuration configuration = (PlayerView.Configuration) o;
        // A null configuration throws here and never reaches render.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "p1");
        ((PlayerView) this.receiver).render(configuration);
        return kotlin.Unit.INSTANCE;
    }
}
