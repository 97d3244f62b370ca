/*
 * Holds the three views of the favourite-bursts layout (the RelativeLayout root, its toolbar and
 * its playlist list) as fields, so callers reach them without repeated lookups; getRoot hands back
 * the root.
 */
package app.core.favorites.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

public final class FragmentFavoriteBurstsBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppToolbar toolbar;
    public final PlaylistRecyclerView recyclerView;

    public FragmentFavoriteBurstsBinding(RelativeLayout rootView, AppToolbar toolbar, PlaylistRecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
