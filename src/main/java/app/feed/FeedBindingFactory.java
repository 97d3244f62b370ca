/*
 * Builds a ScreenBinding for an inflated feed layout by finding the toolbar, progress bar and
 * recycler view inside the given root, and fails at once when any of them is absent. One shared
 * INSTANCE is handed to the fragment's view-binding delegate.
 */
package app.feed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.OrientationAwareRecyclerView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.mobile.R;

import app.main.binding.ScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FeedBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FeedBindingFactory INSTANCE = new FeedBindingFactory();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        // id always holds the ID of the view being looked up, so on failure it names the first one
        // missing; for example, a found toolbar and an absent progress bar leave id at
        // R.id.progressBar.
        int id = R.id.appToolbar;
        AppToolbar toolbar = (AppToolbar) view.findViewById(R.id.appToolbar);
        if (toolbar != null) {
            id = R.id.progressBar;
            PaddingLessProgressBar progressBar = (PaddingLessProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerView;
                OrientationAwareRecyclerView recyclerView = (OrientationAwareRecyclerView) view.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws.
                    return new ScreenBinding((ConstraintLayout) view, toolbar, progressBar, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FeedBindingFactory() {
        super(1, ScreenBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/norvinia/feed/databinding/FragmentFeedBinding;", 0);
    }
}
