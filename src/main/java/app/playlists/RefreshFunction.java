/*
 * Observer for retry events whose only effect is to resume the fragment's postponed enter
 * transition; the Unit payload is ignored.
 */
package app.playlists;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshFunction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final PlaylistListFragment fragment;

    @Override
    public Unit invoke(Unit unit) {
        this.fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }

    public RefreshFunction(PlaylistListFragment playlistListFragment) {
        super(1);
        this.fragment = playlistListFragment;
    }
}
