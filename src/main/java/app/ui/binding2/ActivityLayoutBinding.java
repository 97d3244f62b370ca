/*
 * View binding that holds the layout's root ConstraintLayout and four child views (toolbar,
 * keywords, progress bar and text field), and returns the root from getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.custom_views.TextFieldView;

public final class ActivityLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public final KeywordsView keywordsView;

    public final PaddingLessProgressBar progressBar;

    public final TextFieldView textField;

    /**
     * Fields are final and assigned once here, so a binding never switches to other views.
     */
    public ActivityLayoutBinding(
            final ConstraintLayout root,
            final AppToolbar toolbar,
            final KeywordsView keywordsView,
            final PaddingLessProgressBar progressBar,
            final TextFieldView textField,
            final TextView textInputLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.keywordsView = keywordsView;
        this.progressBar = progressBar;
        this.textField = textField;
    }

    @Override
    public View getRoot() {
        // The cast only widens to View; every call returns the same root object.
        return ((View) root);
    }
}
