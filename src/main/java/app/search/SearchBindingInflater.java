/*
 * Binds an inflated search layout to an ActivityLayoutBinding. It checks five child views in a
 * fixed order (toolbar, keywords view, progress bar, search text field and title text) and stops
 * at the first one missing. That view's resource name then goes into a NullPointerException. The
 * root view is cast to ConstraintLayout.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import app.ui.binding2.ActivityLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance; SearchFragment passes it to its view binding delegate.
     */
    public static final SearchBindingInflater INSTANCE = new SearchBindingInflater();

    public SearchBindingInflater() {
        super(1, ActivityLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/search/databinding/FragmentSearchBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        View p1 = (View) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // missingId always follows the current lookup; for example, if toolbar, keywords view and
        // progress bar exist but searchTextField does not, it ends at R.id.searchTextField and the
        // message names that resource.
        int missingId = R.id.appToolbar;
        AppToolbar toolbar = (AppToolbar) p1.findViewById(R.id.appToolbar);
        if (toolbar != null) {
            // The binding's keywordsView field is filled from the view with the
            // interestCategoryView ID.
            missingId = R.id.interestCategoryView;
            KeywordsView keywordsView = (KeywordsView) p1.findViewById(R.id.interestCategoryView);
            if (keywordsView != null) {
                missingId = R.id.progressBar;
                PaddingLessProgressBar progressBar = (PaddingLessProgressBar) p1.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.searchTextField;
                    TextFieldView textField = (TextFieldView) p1.findViewById(R.id.searchTextField);
                    if (textField != null) {
                        missingId = R.id.titleTextView;
                        TextView titleTextView = (TextView) p1.findViewById(R.id.titleTextView);
                        if (titleTextView != null) {
                            // The root is cast to ConstraintLayout, so the layout root must be of
                            // that type or the cast throws ClassCastException.
                            return new ActivityLayoutBinding((ConstraintLayout) p1, toolbar, keywordsView, progressBar, textField, titleTextView);
                        }
                    }
                }
            }
        }
        String resourceName = p1.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
