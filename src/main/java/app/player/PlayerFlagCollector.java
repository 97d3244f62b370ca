package app.player;

import d.h.a.a;

/**
 * Receives each ad overlay visibility flag and posts it to the view model's isAdOverlayVisible
 * state.
 */
@c0.l.j.a.e(c = "com.norvinia.player.PlayerViewModel$7", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayerFlagCollector extends c0.l.j.a.i implements c0.n.b.p {
    public boolean isExpanded;
    public final PlayerViewModel viewModel;

    @Override
    public final Object k(Object value, Object continuation) {
        // k builds a fresh collector that holds the value and posts its flag directly.
        PlayerFlagCollector collector = (PlayerFlagCollector) (Object) i(value, (c0.l.d_2) continuation);
        c0.i unit = c0.i.a;
        a.W0(unit);
        boolean isExpanded = collector.isExpanded;
        collector.viewModel.isAdOverlayVisible.i(isExpanded);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        a.W0(result);
        boolean isExpanded = this.isExpanded;
        viewModel.isAdOverlayVisible.i(isExpanded);
        return c0.i.a;
    }

    public PlayerFlagCollector(PlayerViewModel viewModel, c0.l.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final c0.l.d_2<c0.i> i(Object value, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        PlayerFlagCollector collector = new PlayerFlagCollector(viewModel, completion);
        Boolean flag = (Boolean) value;
        // A null flag fails here on unboxing.
        collector.isExpanded = flag;
        return (c0.l.d_2<c0.i>) (c0.l.d_2) collector;
    }
}
