/*
 * One-argument callback whose action depends on branch: 0 hides the soft keyboard of the
 * SettingsFragment's activity, and 1 calls onEvent on the fragment's view model. The argument is
 * ignored and Unit is returned.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import app.settings.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ViewExtensionsKt;

public final class HideKeyboardAction extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        if (n != 0) {
            if (n != 1) {
                // Any branch other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ((SettingsFragment)this.target).getViewModel().onEvent();
            return Unit.INSTANCE;
        }
        FragmentActivity activity = ((SettingsFragment)this.target).requireActivity();
        ViewExtensionsKt.hideKeyboard(activity);
        return Unit.INSTANCE;
    }

    public HideKeyboardAction(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
