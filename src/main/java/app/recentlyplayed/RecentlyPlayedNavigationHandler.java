/*
 * One-argument observer that takes each SnackbarMessage from the view model's snackbar events and
 * shows it on the fragment through showSnackbar, passing null as the third argument.
 */
package app.recentlyplayed;

import app.dialog.model.SnackbarMessage;
import app.ui.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentlyPlayedNavigationHandler extends Lambda implements Function1 {
    public final RecentlyPlayedFragment fragment;

    @Override
    public Object invoke(Object o) {
        SnackbarMessage it = (SnackbarMessage) o;
        RecentlyPlayedFragment fragment = this.fragment;
        // A null message throws here, so nothing is shown for it.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.showSnackbar(fragment, it, null);
        return Unit.INSTANCE;
    }

    public RecentlyPlayedNavigationHandler(RecentlyPlayedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
