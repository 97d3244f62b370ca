/*
 * A view binding for the playlists screen: it holds the root RelativeLayout together with its
 * toolbar, progress bar and recycler view.
 */
package app.playlists.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.PaddingLessProgressBar;

public final class PlaylistsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppToolbar appToolbar;
    public final PaddingLessProgressBar progressBar;
    public final RecyclerView recyclerView;

    public PlaylistsBinding(
            RelativeLayout root,
            AppToolbar appToolbar,
            PaddingLessProgressBar progressBar,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.appToolbar = appToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
