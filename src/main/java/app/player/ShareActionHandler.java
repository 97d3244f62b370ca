package app.player;

import app.dialog.model.PopupView;

import d.h.a.a;

import java.util.Objects;

/**
 * Starts a ShareTask for the given popup view on the bound view model. The share itself runs in
 * that task.
 */
public final class ShareActionHandler extends c0.n.c.h implements c0.n.b.l {
    public ShareActionHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "share", "share(Lcom/norvinia/base/models/PopupView;)V", 0);
    }

    @Override
    public Object m(Object o) {
        PopupView popupView = (PopupView) o;
        c0.n.c.i.e(popupView, "p1");
        PlayerViewModel playerViewModel = (PlayerViewModel) this.h;
        Objects.requireNonNull(playerViewModel);
        a.o0(playerViewModel, null, null, new ShareTask(playerViewModel, popupView, null), 3, null);
        return c0.i.a;
    }
}
