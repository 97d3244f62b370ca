package app.player;

import com.norvinia.player.custom_views.AdOverlayView;

/**
 * Passes each AdOverlayView.Configuration to render on the bound overlay view.
 */
public final class AdOverlayRenderer extends c0.n.c.h implements c0.n.b.l {
    public AdOverlayRenderer(AdOverlayView adOverlayView) {
        super(1, adOverlayView, AdOverlayView.class, "render", "render(Lcom/norvinia/player/custom_views/AdOverlayView$Configuration;)V", 0);
    }

    @Override
    public Object m(Object o) {
        AdOverlayView.Configuration configuration = (AdOverlayView.Configuration) o;
        c0.n.c.i.e(configuration, "p1");
        ((AdOverlayView) this.h).render(configuration);
        return c0.i.a;
    }
}
