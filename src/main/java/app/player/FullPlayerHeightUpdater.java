/*
 * Ignores the value it is called with and reads rightFrame's current height; PlayerFragment runs
 * it on every playbackEvent from its container view model.
 */
package app.player;

import android.view.View;

import app.interest.impl.IndexListener;
import app.player.ui.binding.PlayerLayoutBinding;

import java.util.Objects;

/**
 * Passes the mini player's height on to the hosting activity once it has been laid out.
 */
public final class FullPlayerHeightUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerFragment fragment;
    public final PlayerLayoutBinding binding;

    @Override
    public Object invoke(Object value) {
        final PlayerFragment divided = this.fragment;
        final View integers = this.binding.rightFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(integers, "miniPlayerContainer");
        Objects.requireNonNull(divided);
        // A height of 0, as before the first layout pass, reports nothing; an activity that does
        // not implement IndexListener is skipped without error.
        if (integers.getHeight() > 0) {
            final androidx.fragment.app.FragmentActivity activity = divided.requireActivity();
            final IndexListener instance = (IndexListener) ((activity instanceof IndexListener) ? activity : null);
            if (instance != null) {
                instance.onIndexChanged(integers.getHeight());
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public FullPlayerHeightUpdater(final PlayerFragment fragment, final PlayerLayoutBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
