/*
 * Shows each PopupMenu it receives through PopupMenuKt.showPopupMenu, with the stored FeedFragment
 * as host; the receiver must be a FeedFragment or the cast in invoke fails.
 */
package app.feed;

import app.dialog.model.PopupMenu;
import app.dialog.model.PopupMenuKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PopupMenuHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        PopupMenu menu = (PopupMenu) o;
        PopupMenuKt.showPopupMenu((FeedFragment) this.receiver, menu);
        return Unit.INSTANCE;
    }

    public PopupMenuHandler(FeedFragment p1) {
        super(1, p1, PopupMenuKt.class, "show", "show(Landroidx/fragment/app/Fragment;Lcom/norvinia/base/models/PopupMenu;)V", 1);
    }
}
