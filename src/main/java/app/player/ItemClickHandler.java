/*
 * Shows each emitted snackbar message from the captured full player fragment, passing the
 * binding's player view to the snackbar helper. The fragment and binding are fixed at
 * construction.
 */
package app.player;

import app.dialog.model.SnackbarMessage;
import app.player.ui.binding.PlaylistScreenBinding;

public final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FullPlayerFragment fragment;
    public final PlaylistScreenBinding binding;

    public ItemClickHandler(FullPlayerFragment fullPlayerFragment, PlaylistScreenBinding playlistScreenBinding) {
        super(1);
        this.fragment = fullPlayerFragment;
        this.binding = playlistScreenBinding;
    }

    @Override
    public Object invoke(Object o) {
        SnackbarMessage snackbarMessage = (SnackbarMessage) o;
        FullPlayerFragment fullPlayerFragment = this.fragment;
        // A null message throws a NullPointerException here, before any snackbar is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snackbarMessage, "it");
        app.ui.ViewExtensionsKt.showSnackbar(fullPlayerFragment, snackbarMessage, this.binding.playerView);
        return kotlin.Unit.INSTANCE;
    }
}
