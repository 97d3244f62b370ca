/*
 * Stores the profile layout's root, toolbar and list exactly as they are passed in, and getRoot
 * returns that root LinearLayout.
 */
package app.core.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;

/**
 * Holds the views of fragment_profile: a LinearLayout root with the toolbar above the list.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolbar appToolbar;
    public final RecyclerView recyclerView;

    /**
     * Takes views that have already been found; it does not look them up or check them for null.
     */
    public FragmentProfileBinding(LinearLayout rootView, AppToolbar appToolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
