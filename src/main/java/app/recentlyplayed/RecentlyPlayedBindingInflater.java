/*
 * Binds an inflated recently played layout to a RecentlyPlayedBinding. It looks up the toolbar and
 * then the playlist recycler view by ID, and stops at the first one that is missing, throwing with
 * that view's resource name.
 */
package app.recentlyplayed;

import android.view.View;
import android.widget.RelativeLayout;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.mobile.R;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

import app.recentlyplayed.databinding.RecentlyPlayedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyPlayedBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance; RecentlyPlayedFragment passes it to its view binding delegate.
     */
    public static final RecentlyPlayedBindingInflater INSTANCE = new RecentlyPlayedBindingInflater();

    public RecentlyPlayedBindingInflater() {
        super(1, RecentlyPlayedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/recently_played/databinding/FragmentRecentlyPlayedBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        View p1 = (View) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // missingId always holds the ID being looked up, so the error below names the view that
        // failed; for example, a toolbar that is found with no recyclerView leaves it at
        // R.id.recyclerView.
        int missingId = R.id.appToolbar;
        AppToolbar toolbar = (AppToolbar) p1.findViewById(R.id.appToolbar);
        if (toolbar != null) {
            missingId = R.id.recyclerView;
            PlaylistRecyclerView recyclerView = (PlaylistRecyclerView) p1.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                // The root view itself is cast to RelativeLayout, so the layout root must be of
                // that type or the cast throws ClassCastException.
                return new RecentlyPlayedBinding((RelativeLayout) p1, toolbar, recyclerView);
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message identify
        // the exact view.
        String resourceName = p1.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
