/*
 * Shows or hides the binding's progress bar each time the loading flag changes.
 */
package app.playlists;

import android.view.View;

import app.playlists.binding.PlaylistsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PlaylistsBinding binding;

    @Override
    public Unit invoke(Boolean bool) {
        Boolean bool2 = bool;
        View view = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "progressBar");
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so when loading ends the bar takes no layout space
        // instead of leaving an empty gap.
        view.setVisibility(bool2.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    public ProgressVisibilityObserver(PlaylistsBinding playlistsBinding) {
        super(1);
        this.binding = playlistsBinding;
    }
}
