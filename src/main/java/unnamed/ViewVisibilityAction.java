/*
 * Boolean observer over a settings screen binding where each branch drives a different group of
 * views. Branch 0 toggles the list and its header together, 1 toggles the three add controls
 * together, 2 the progress bar, 3 the app toolbar, 4 the searched interest category view, and 5
 * enables or disables the plus button. Visibility branches map true to View.VISIBLE (0) and false
 * to View.GONE (8).
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.android.material.appbar.AppBarLayout;

import app.settings.databinding.FragmentSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a Boolean to the state of views in an FragmentSettingsBinding, chosen by branch 0 to 5. The
 * argument must be a non-null Boolean and target an FragmentSettingsBinding, or the cast or unboxing
 * throws.
 */
public final class ViewVisibilityAction extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object obj0) {
        int n = this.branch;
        int n2 = 0;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n == 5) {
                                Boolean bl = (Boolean)obj0;
                                Button button = ((FragmentSettingsBinding)this.target).plusButton;
                                // Unlike the other branches, this one changes enabled state and
                                // not visibility, so the button stays on screen when the value is
                                // false.
                                button.setEnabled(bl.booleanValue());
                                return Unit.INSTANCE;
                            }
                            // Branch values outside 0 to 5 throw a NullPointerException.
                            throw null;
                        }
                        Boolean bl = (Boolean)obj0;
                        View view = ((FragmentSettingsBinding)this.target).searchedInterestCategoryView;
                        if (!bl.booleanValue()) {
                            n2 = 8;
                        }
                        view.setVisibility(n2);
                        return Unit.INSTANCE;
                    }
                    Boolean bl = (Boolean)obj0;
                    AppBarLayout appBarLayout = ((FragmentSettingsBinding)this.target).settingsAppToolbar;
                    if (!bl.booleanValue()) {
                        n2 = 8;
                    }
                    appBarLayout.setVisibility(n2);
                    return Unit.INSTANCE;
                }
                Boolean bl = (Boolean)obj0;
                View view = ((FragmentSettingsBinding)this.target).settingsProgressBar;
                if (!bl.booleanValue()) {
                    n2 = 8;
                }
                view.setVisibility(n2);
                return Unit.INSTANCE;
            }
            Boolean bl = (Boolean)obj0;
            View object = ((FragmentSettingsBinding)this.target).addKeyChip;
            // n is computed once and reused for addKeyChip and addTextView, and addView gets the
            // same value through n2, so all three share one visibility.
            n = bl.booleanValue() ? 0 : 8;
            object.setVisibility(n);
            // The object local is reassigned here, so after this line it no longer refers to
            // addKeyChip.
            object = ((FragmentSettingsBinding)this.target).addTextView;
            object.setVisibility(n);
            View view = ((FragmentSettingsBinding)this.target).addView;
            if (!bl.booleanValue()) {
                n2 = 8;
            }
            view.setVisibility(n2);
            return Unit.INSTANCE;
        }
        Boolean bl = (Boolean)obj0;
        View object = ((FragmentSettingsBinding)this.target).settingsRecyclerView;
        // The list and its header get the same visibility, computed separately into n2 and n: true
        // shows both, and false removes both from layout.
        n2 = bl.booleanValue() ? 0 : 8;
        object.setVisibility(n2);
        View view = ((FragmentSettingsBinding)this.target).listHeader;
        n = !bl.booleanValue() ? 8 : 0;
        view.setVisibility(n);
        return Unit.INSTANCE;
    }

    public ViewVisibilityAction(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
