/*
 * Bound function reference that shows each PopupMenu emitted by the view model on
 * PlaylistListFragment; the fragment is stored as the receiver and passed as the first argument of
 * PopupMenuKt.showPopupMenu.
 */
package app.playlists;

import app.dialog.model.PopupMenu;
import app.dialog.model.PopupMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuFunction extends FunctionReferenceImpl implements Function1 {
    public PopupMenuFunction(PlaylistListFragment playlistListFragment) {
        super(1, playlistListFragment, PopupMenuKt.class, "show", "show(Landroidx/fragment/app/Fragment;Lcom/norvinia/base/models/PopupMenu;)V", 1);
    }

    public Unit invoke(PopupMenu popupMenu) {
        PopupMenu popupMenu2 = popupMenu;
        Intrinsics.checkNotNullParameter(popupMenu2, "p1");
        PopupMenuKt.showPopupMenu((PlaylistListFragment) receiver, popupMenu2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point used by observers casts the value to PopupMenu, so a value of
        // any other type throws ClassCastException.
        return invoke((PopupMenu) p0);
    }
}
