package app.player;

import com.norvinia.player.custom_views.PlayerProgressBarView;

/**
 * Passes each PlayerProgressBarView.Configuration to render on the bound progress bar view.
 */
public final class ProgressBarRenderer extends c0.n.c.h implements c0.n.b.l {
    public ProgressBarRenderer(PlayerProgressBarView playerProgressBarView) {
        super(1, playerProgressBarView, PlayerProgressBarView.class, "render", "render(Lcom/norvinia/player/custom_views/PlayerProgressBarView$Configuration;)V", 0);
    }

    @Override
    public Object m(Object o) {
        PlayerProgressBarView.Configuration configuration = (PlayerProgressBarView.Configuration) o;
        c0.n.c.i.e(configuration, "p1");
        ((PlayerProgressBarView) this.h).render(configuration);
        return c0.i.a;
    }
}
