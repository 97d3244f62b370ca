/*
 * Builds a FragmentSettingsBinding from the settings screen's root view by looking up eleven child
 * views by id, in a fixed order, and stopping at the first one not found. Before each lookup the
 * id variable is set to the id about to be searched. When a lookup returns null, the thrown
 * message therefore names exactly that view's resource. The root view itself is cast to
 * ConstraintLayout and becomes the binding's root, and only a complete set of views yields a
 * binding. SettingsFragment hands INSTANCE to its view binding delegate.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.databinding.FragmentSettingsBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

public final class SettingsBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so one shared instance serves every fragment that uses it.
     */
    public static final SettingsBindingFunction INSTANCE = new SettingsBindingFunction();

    @Override
    public Object invoke(Object argument) {
        View p1 = (View) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        // Remembers the id being looked up so a missing view can be reported
        int id = R.id.addKeyChip;
        // Each cast assumes the layout declares the view with that class. A view of another class
        // throws ClassCastException instead of the missing-view error.
        KeywordChip addKeyChip = (KeywordChip) p1.findViewById(R.id.addKeyChip);
        if (addKeyChip != null) {
            id = R.id.addTextView;
            TextView addTextView = (TextView) p1.findViewById(R.id.addTextView);
            if (addTextView != null) {
                id = R.id.addView;
                View addView = p1.findViewById(R.id.addView);
                if (addView != null) {
                    id = R.id.listHeader;
                    View listHeader = p1.findViewById(R.id.listHeader);
                    if (listHeader != null) {
                        id = R.id.plusButton;
                        AppCompatButton plusButton = (AppCompatButton) p1.findViewById(R.id.plusButton);
                        if (plusButton != null) {
                            id = R.id.searchSettingsBackgroundView;
                            View searchSettingsBackgroundView = p1.findViewById(R.id.searchSettingsBackgroundView);
                            if (searchSettingsBackgroundView != null) {
                                id = R.id.searchSettingsTextFieldView;
                                TextFieldView searchSettingsTextFieldView = (TextFieldView) p1.findViewById(R.id.searchSettingsTextFieldView);
                                if (searchSettingsTextFieldView != null) {
                                    id = R.id.searchedInterestCategoryView;
                                    KeywordsView searchedInterestCategoryView = (KeywordsView) p1.findViewById(R.id.searchedInterestCategoryView);
                                    if (searchedInterestCategoryView != null) {
                                        id = R.id.settingsAppToolbar;
                                        AppToolbar settingsAppToolbar = (AppToolbar) p1.findViewById(R.id.settingsAppToolbar);
                                        if (settingsAppToolbar != null) {
                                            id = R.id.settingsProgressBar;
                                            PaddingLessProgressBar settingsProgressBar = (PaddingLessProgressBar) p1.findViewById(R.id.settingsProgressBar);
                                            if (settingsProgressBar != null) {
                                                id = R.id.settingsRecyclerView;
                                                RecyclerView settingsRecyclerView = (RecyclerView) p1.findViewById(R.id.settingsRecyclerView);
                                                if (settingsRecyclerView != null) {
                                                    // Reached only after all eleven lookups succeed. A
                                                    // root that is not a ConstraintLayout throws
                                                    // ClassCastException here.
                                                    return new FragmentSettingsBinding((ConstraintLayout) p1, addKeyChip, addTextView, addView,
                                                            listHeader, plusButton, searchSettingsBackgroundView, searchSettingsTextFieldView,
                                                            searchedInterestCategoryView, settingsAppToolbar, settingsProgressBar, settingsRecyclerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after a null lookup, with id still holding that lookup's id. For example, if
        // addView is absent, id is R.id.addView and the message ends with that resource's full
        // name.
        String resourceName = p1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SettingsBindingFunction() {
        // Describes this object to Kotlin as a reference to FragmentSettingsBinding.bind taking a
        // View; invoke builds the binding itself instead of calling bind.
        super(1, FragmentSettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/settings/settings/databinding/FragmentSettingsBinding;", 0);
    }
}
