/*
 * Binds the playlist list layout: given the inflated root view, it finds the toolbar, progress bar
 * and recycler view by id and wraps them with the root in a PlaylistsBinding. One shared INSTANCE
 * exists, and PlaylistListFragment hands it to its view-binding delegate.
 */
package app.playlists;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.mobile.R;

import app.playlists.binding.PlaylistsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistListBinder extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistListBinder INSTANCE = new PlaylistListBinder();

    public PlaylistListBinder() {
        super(1, PlaylistsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/playlists/databinding/FragmentPlaylistListBinding;", 0);
    }

    public final PlaylistsBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the view that failed; a null recycler view, for example, leaves it at R.id.recyclerView.
        int missingId = R.id.appToolbar;
        AppToolbar appToolbar = (AppToolbar) p1.findViewById(R.id.appToolbar);
        if (appToolbar != null) {
            missingId = R.id.progressBar;
            PaddingLessProgressBar progressBar = (PaddingLessProgressBar) p1.findViewById(R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) p1.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    // The root is cast to RelativeLayout, so a root of another type fails with
                    // ClassCastException rather than with the missing-view error.
                    return new PlaylistsBinding((RelativeLayout) p1, appToolbar, progressBar, recyclerView);
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the id into a
        // readable name for the exception message.
        String resourceName = p1.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((View) p0);
    }
}
