/*
 * Holds direct references to the onboarding screen's views so callers reach them without lookups.
 * getRoot hands the ConstraintLayout to whoever shows the screen.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.utils.NonSwipeableViewPager;

/**
 * The views of the onboarding layout: toolbar, back and next buttons, description, progress bar
 * and the pager, under a ConstraintLayout root.
 */
public final class ToolbarPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar appToolbar;
    public final AppCompatButton backButton;
    public final TextView descriptionTextView;
    public final AppCompatButton nextButton;
    public final PaddingLessProgressBar progressBar;
    public final NonSwipeableViewPager viewPager;

    /**
     * The constructor only stores the views it is given. It neither inflates nor checks them, so
     * the caller must pass views from one inflated layout.
     */
    public ToolbarPagerBinding(ConstraintLayout rootView, AppToolbar appToolbar, AppCompatButton backButton,
                               TextView descriptionTextView, AppCompatButton nextButton,
                               PaddingLessProgressBar progressBar, NonSwipeableViewPager viewPager) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.backButton = backButton;
        this.descriptionTextView = descriptionTextView;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // Returns the root passed to the constructor, the view a host places on screen.
        return rootView;
    }
}
