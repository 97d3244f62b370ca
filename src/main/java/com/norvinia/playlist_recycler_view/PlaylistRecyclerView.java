package com.norvinia.playlist_recycler_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.mobile.R;

import app.playback.ItemSpacing;
import app.playback.ItemSpacingDecoration;
import app.playlist.ui.PlaylistItem;
import d.m.a.e;

import java.util.List;

/**
 * Vertical list with its own adapter; callers pass items through submitPlaylistItems instead of
 * replacing the adapter.
 */
public final class PlaylistRecyclerView extends RecyclerView {
    public final e<d.m.a.g> playlistAdapter = new e<>();

    public PlaylistRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Orientation 1 is vertical, and false keeps the layout top-to-bottom.
        setLayoutManager(new LinearLayoutManager(1, false));
        setAdapter(this.playlistAdapter);
        RecyclerView.l itemAnimator = getItemAnimator();
        // The flag is only changed when the default animator has the expected type; otherwise the
        // animator is left alone.
        w.r.b.b0_2 animator = (w.r.b.b0_2) (!(itemAnimator instanceof w.r.b.b0_2) ? null : itemAnimator);
        if (animator != null) {
            animator.g = false;
        }
        addItemDecoration(new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.player_recycler_view_divider_height), 1, false, true, R.color.player_list_divider, 4));
    }

    public final void submitPlaylistItems(List<PlaylistItem> list) {
        this.playlistAdapter.p(list, true, null);
    }
}
