/*
 * View binding for the recently played layout. It holds the RelativeLayout root together with the
 * toolbar and playlist recycler view found inside it, and returns that root from getRoot;
 * RecentlyPlayedBindingInflater fills it only after both child views are found.
 */
package app.recentlyplayed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

public final class RecentlyPlayedBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppToolbar toolbar;
    public final PlaylistRecyclerView recyclerView;

    public RecentlyPlayedBinding(RelativeLayout root, AppToolbar toolbar, PlaylistRecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
