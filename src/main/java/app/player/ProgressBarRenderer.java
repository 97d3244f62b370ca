/*
 * Adapts PlayerProgressBarView.render into a one-argument function bound to one progress bar, so
 * each progress configuration passed in is drawn by that view.
 */
package app.player;

import com.norvinia.player.custom_views.PlayerProgressBarView;

public final class ProgressBarRenderer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ProgressBarRenderer(PlayerProgressBarView playerProgressBarView) {
        super(1, playerProgressBarView, PlayerProgressBarView.class, "render", "render(Lcom/norvinia/player/custom_views/PlayerProgressBarView$Configuration;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        PlayerProgressBarView.Configuration configuration = (PlayerProgressBarView.Configuration) o;
        // A null configuration throws a NullPointerException here and is never rendered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "p1");
        ((PlayerProgressBarView) this.receiver).render(configuration);
        return kotlin.Unit.INSTANCE;
    }
}
