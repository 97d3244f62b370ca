/*
 * Vertical list that renders playlist items through a Groupie adapter it owns. The constructor
 * sets a vertical, non-reversed linear layout and attaches the adapter. It also turns off change
 * animations and adds a divider decoration. Callers then only pass new lists to
 * submitPlaylistItems, which updates the adapter asynchronously.
 */
package com.norvinia.playlist_recycler_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.mobile.R;

import app.playback.ItemSpacing;
import app.playback.ItemSpacingDecoration;
import app.playlist.ui.PlaylistItem;
import com.xwray.groupie.GroupAdapter;

import java.util.List;

public final class PlaylistRecyclerView extends RecyclerView {
    public final GroupAdapter<com.xwray.groupie.GroupieViewHolder> playlistAdapter = new GroupAdapter<>();

    public PlaylistRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayoutManager(new LinearLayoutManager(context, 1, false));
        setAdapter(this.playlistAdapter);
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        // Only a SimpleItemAnimator can switch off change animations; any other animator, or none,
        // is left as it is. Without this, items updated in place would cross-fade.
        androidx.recyclerview.widget.SimpleItemAnimator animator = (androidx.recyclerview.widget.SimpleItemAnimator) (!(itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) ? null : itemAnimator);
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        addItemDecoration(new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.player_recycler_view_divider_height), 1, false, true, R.color.player_list_divider));
    }

    public final void submitPlaylistItems(List<PlaylistItem> list) {
        this.playlistAdapter.updateAsync(list, true, null);
    }
}
