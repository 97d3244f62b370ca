/*
 * Binds an inflated profile layout to FragmentProfileBinding, exposed as a shared single instance
 * that ProfileFragment hands to its view binding delegate. It looks up the toolbar and the
 * recycler view by ID and throws when either is missing.
 */
package app.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.mobile.R;

import app.core.profile.databinding.FragmentProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(final Object p1) {
        final View view = (View) p1;
        // missingId always names the view being looked up, so the error names the first view that
        // is missing. For example, if the toolbar is found but the recycler view is not, missingId
        // is already recyclerView when the exception is thrown.
        int missingId = R.id.appToolbar;
        AppToolbar appToolbar = (AppToolbar) view.findViewById(R.id.appToolbar);
        if (appToolbar != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                // The root view is cast to LinearLayout, so a layout with a different root type
                // throws ClassCastException.
                return new FragmentProfileBinding((LinearLayout) view, appToolbar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Arity 1, with FragmentProfileBinding's bind named as the referenced function; there is
        // no receiver, because bind is called statically.
        super(1, FragmentProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/profile/databinding/FragmentProfileBinding;", 0);
    }
}
