package app.player;

import d.h.a.a;

import java.util.Objects;

public final class ReloadAction extends c0.n.c.j implements c0.n.b.p {
    public final boolean force;
    public final String itemId;
    public final PlayerViewModel viewModel;

    public ReloadAction(PlayerViewModel playerViewModel, String str, boolean z) {
        super(2);
        this.viewModel = playerViewModel;
        this.itemId = str;
        this.force = z;
    }

    @Override
    public Object k(Object first, Object second) {
        String str = (String) first;
        String str2 = (String) second;
        c0.n.c.i.e(str, "<anonymous parameter 0>");
        c0.n.c.i.e(str2, "<anonymous parameter 1>");
        PlayerViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        a.o0(viewModel, null, null, new ReloadTask(viewModel, this.itemId, this.force, null), 3, null);
        return c0.i.a;
    }
}
