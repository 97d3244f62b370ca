/*
 * Holds direct references to the views of a playlist screen layout so callers can reach them
 * without lookups. The constructor stores its view arguments in public final fields, and getRoot
 * hands back the outer RelativeLayout as the binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.PlaylistLoadingView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class PlaylistLayoutBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout loadingView;
    public final PlaylistLoadingView offlineView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rootView;

    // The first CoordinatorLayout argument is not kept by the binding.
    public PlaylistLayoutBinding(RelativeLayout rootView, BottomNavigationView bottomNavigationView, CoordinatorLayout coordinatorLayout2, CoordinatorLayout coordinatorLayout3, FrameLayout frameLayout, PlaylistLoadingView playlistLoadingView, RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigationView;
        // Of the two CoordinatorLayout arguments, this field takes the later one,
        // coordinatorLayout3.
        this.coordinatorLayout = coordinatorLayout3;
        this.loadingView = frameLayout;
        this.offlineView = playlistLoadingView;
        this.contentLayout = relativeLayout;
    }

    @Override
    public View getRoot() {
        // The root is the RelativeLayout passed first, which is a separate field from
        // contentLayout even though both are RelativeLayouts.
        return this.rootView;
    }
}
