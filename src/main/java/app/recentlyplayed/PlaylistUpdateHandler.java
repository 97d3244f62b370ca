/*
 * Observer for the view model's burst item list: each delivered list starts the fragment's
 * postponed enter transition and is then submitted to the playlist recycler view in the binding.
 */
package app.recentlyplayed;

import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

import java.util.List;

import app.recentlyplayed.databinding.RecentlyPlayedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistUpdateHandler extends Lambda implements Function1 {
    public final RecentlyPlayedFragment fragment;
    public final RecentlyPlayedBinding binding;

    @Override
    public Object invoke(Object o) {
        List it = (List) o;
        // Starts the transition that RecentlyPlayedFragment postponed in onViewCreated, so the
        // screen appears once the first list arrives rather than after the two-second timeout.
        this.fragment.startPostponedEnterTransition();
        PlaylistRecyclerView recyclerView = this.binding.recyclerView;
        // A null list throws here, before it reaches the recycler view.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        recyclerView.submitPlaylistItems(it);
        return Unit.INSTANCE;
    }

    public PlaylistUpdateHandler(RecentlyPlayedFragment fragment, RecentlyPlayedBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
