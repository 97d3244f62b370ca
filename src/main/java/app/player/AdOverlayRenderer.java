/*
 * Adapts AdOverlayView.render into a one-argument Kotlin function bound to one view, so each ad
 * overlay configuration passed in goes straight to that view.
 */
package app.player;

import com.norvinia.player.custom_views.AdOverlayView;

public final class AdOverlayRenderer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AdOverlayRenderer(AdOverlayView adOverlayView) {
        super(1, adOverlayView, AdOverlayView.class, "render", "render(Lcom/norvinia/player/custom_views/AdOverlayView$Configuration;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        AdOverlayView.Configuration configuration = (AdOverlayView.Configuration) o;
        // A null configuration throws a NullPointerException here, before the view sees it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "p1");
        ((AdOverlayView) this.receiver).render(configuration);
        return kotlin.Unit.INSTANCE;
    }
}
