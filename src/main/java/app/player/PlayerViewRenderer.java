package app.player;

import com.norvinia.player.custom_views.PlayerView;

/**
 * Passes each PlayerView.Configuration to render on the bound PlayerView.
 */
public final class PlayerViewRenderer extends c0.n.c.h implements c0.n.b.l {
    public PlayerViewRenderer(PlayerView playerView) {
        super(1, playerView, PlayerView.class, "render", "render(Lcom/norvinia/player/custom_views/PlayerView$Configuration;)V", 0);
    }

    @Override
    public Object m(Object o) {
        PlayerView.Configuration configuration = (PlayerView.Configuration) o;
        c0.n.c.i.e(configuration, "p1");
        ((PlayerView) this.h).render(configuration);
        return c0.i.a;
    }
}
