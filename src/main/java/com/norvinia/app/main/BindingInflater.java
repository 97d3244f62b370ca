/*
 * Inflates the activity_main layout through the activity's LayoutInflater and builds a
 * PlaylistLayoutBinding from it when run as a zero-argument function. Each required child view is
 * looked up by ID in turn. The first one not found ends the chain, and its resource name goes into
 * a NullPointerException. The inflated root is cast to RelativeLayout and passed twice, as the
 * first and the last binding argument.
 */
package com.norvinia.app.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.PlaylistLayoutBinding;

import com.norvinia.base.custom_views.PlaylistLoadingView;
import com.norvinia.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda<PlaylistLayoutBinding> implements Function0<PlaylistLayoutBinding> {
    public final Activity activity;

    @Override
    public PlaylistLayoutBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // With a null parent and attachToRoot false the tree comes back detached, so the caller
        // decides where to attach it.
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // i always holds the ID of the view being looked up, so on a miss the exception names
        // exactly that view; e.g. if bottomSheetContainer is absent, i is
        // R.id.bottomSheetContainer when control reaches the throw.
        int i = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) inflate.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            i = R.id.bottomSheetContainer;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.findViewById(R.id.bottomSheetContainer);
            if (coordinatorLayout != null) {
                i = R.id.fragmentContainer;
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) inflate.findViewById(R.id.fragmentContainer);
                if (coordinatorLayout2 != null) {
                    i = R.id.playerContainer;
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.playerContainer);
                    if (frameLayout != null) {
                        i = R.id.playlistLoadingView;
                        PlaylistLoadingView playlistLoadingView = (PlaylistLoadingView) inflate.findViewById(R.id.playlistLoadingView);
                        if (playlistLoadingView != null) {
                            // The cast assumes the layout's root element is a RelativeLayout; any
                            // other root type fails here with ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            return new PlaylistLayoutBinding(relativeLayout, bottomNavigationView, coordinatorLayout, coordinatorLayout2, frameLayout, playlistLoadingView, relativeLayout);
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name so the message says which view the
        // layout lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * super(0) sets the function arity to zero; the activity is kept so each invoke can reach its
     * inflater.
     */
    public BindingInflater(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
