package app.player;

import app.dialog.model.PopupMenu;
import app.dialog.model.PopupMenuKt;

/**
 * Shows a PopupMenu through PopupMenuKt.show, with the bound fragment as its host.
 */
public final class PopupMenuShower extends c0.n.c.h implements c0.n.b.l {
    public PopupMenuShower(FullPlayerFragment fullPlayerFragment) {
        super(1, fullPlayerFragment, PopupMenuKt.class, "show", "show(Landroidx/fragment/app/Fragment;Lcom/norvinia/base/models/PopupMenu;)V", 1);
    }

    @Override
    public Object m(Object o) {
        PopupMenu popupMenu = (PopupMenu) o;
        c0.n.c.i.e(popupMenu, "p1");
        PopupMenuKt.show((FullPlayerFragment) this.h, popupMenu);
        return c0.i.a;
    }
}
