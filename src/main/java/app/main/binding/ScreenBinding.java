/*
 * Holds the views of a screen built on a ConstraintLayout root: a toolbar, a progress bar and a
 * recycler view from the shared custom views. The constructor stores its pb argument as
 * progressBar, and getRoot returns the root.
 */
package app.main.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.OrientationAwareRecyclerView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;

public final class ScreenBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final AppToolbar toolbar;

    public final PaddingLessProgressBar progressBar;

    public final OrientationAwareRecyclerView recyclerView;

    public ScreenBinding(ConstraintLayout rootView, AppToolbar toolbar, PaddingLessProgressBar pb, OrientationAwareRecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = pb;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
