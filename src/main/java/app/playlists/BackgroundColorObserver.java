/*
 * Observer that paints the fragment's root view with each integer it receives, using that integer
 * as the background color.
 */
package app.playlists;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PlaylistListFragment fragment;

    @Override
    public Unit invoke(Integer num) {
        Integer num2 = num;
        View view = this.fragment.getView();
        // getView is null before the fragment's view exists and after it is destroyed; a value
        // arriving then is dropped, not stored for later.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(num2, "it");
            view.setBackgroundColor(num2.intValue());
        }
        return Unit.INSTANCE;
    }

    public BackgroundColorObserver(PlaylistListFragment playlistListFragment) {
        super(1);
        this.fragment = playlistListFragment;
    }
}
