/*
 * Shows each emitted popup menu from the bound full player fragment through the PopupMenuKt.show
 * extension, which takes the fragment as its first argument.
 */
package app.player;

import app.dialog.model.PopupMenu;
import app.dialog.model.PopupMenuKt;

public final class PopupMenuShower extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PopupMenuShower(FullPlayerFragment fullPlayerFragment) {
        super(1, fullPlayerFragment, PopupMenuKt.class, "show", "show(Landroidx/fragment/app/Fragment;Lcom/norvinia/base/models/PopupMenu;)V", 1);
    }

    @Override
    public Object invoke(Object o) {
        PopupMenu popupMenu = (PopupMenu) o;
        // A null menu throws here, before anything is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupMenu, "p1");
        PopupMenuKt.show((FullPlayerFragment) this.receiver, popupMenu);
        return kotlin.Unit.INSTANCE;
    }
}
