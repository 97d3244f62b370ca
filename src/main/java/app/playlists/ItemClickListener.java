/*
 * Forwards a tap on any adapter item to the fragment's view model as a play request; the clicked
 * view is checked for null but otherwise unused.
 */
package app.playlists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements com.xwray.groupie.OnItemClickListener {
    public final PlaylistListFragment fragment;

    public ItemClickListener(PlaylistListFragment playlistListFragment) {
        this.fragment = playlistListFragment;
    }

    @Override
    public final void onItemClick(com.xwray.groupie.Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        this.fragment.getViewModel().playItem(item);
    }
}
