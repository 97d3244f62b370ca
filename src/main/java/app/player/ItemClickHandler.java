package app.player;

import app.dialog.model.SnackbarMessage;
import app.player.ui.binding.PlaylistScreenBinding;

/**
 * Shows each SnackbarMessage against the binding's playerView. The fragment and the binding are
 * fixed at construction.
 */
public final class ItemClickHandler extends c0.n.c.j implements c0.n.b.l {
    public final FullPlayerFragment fragment;
    public final PlaylistScreenBinding binding;

    public ItemClickHandler(FullPlayerFragment fullPlayerFragment, PlaylistScreenBinding playlistScreenBinding) {
        super(1);
        this.fragment = fullPlayerFragment;
        this.binding = playlistScreenBinding;
    }

    @Override
    public Object m(Object o) {
        SnackbarMessage snackbarMessage = (SnackbarMessage) o;
        FullPlayerFragment fullPlayerFragment = this.fragment;
        c0.n.c.i.d(snackbarMessage, "it");
        w.q.w_2.D(fullPlayerFragment, snackbarMessage, this.binding.playerView);
        return c0.i.a;
    }
}
