/*
 * Forwards a chosen popup view to PlayerActionsKt.share for the bound view model, exposed as a
 * one-argument function.
 */
package app.player;

import app.dialog.model.PopupView;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

public final class ShareActionHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ShareActionHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "share", "share(Lcom/norvinia/base/models/PopupView;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        PopupView popupView = (PopupView) o;
        // A null popup view and a null receiver each throw before sharing starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupView, "p1");
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        Objects.requireNonNull(playerViewModel);
        PlayerActionsKt.share(playerViewModel, popupView);
        return kotlin.Unit.INSTANCE;
    }
}
