/*
 * Boolean observer that shows or hides one view of a ScreenBinding: branch 0 targets the progress
 * bar and branch 1 the toolbar AppBarLayout. true gives View.VISIBLE (0) and false gives View.GONE
 * (8).
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.main.binding.ScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressToolbarVisibility extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object obj0) {
        int n = this.branch;
        // n2 starts at 0 (VISIBLE) and becomes 8 (GONE) only when the Boolean is false, which
        // gives the same mapping as branch 1's conditional expression.
        int n2 = 0;
        if (n != 0) {
            if (n == 1) {
                Boolean bl = (Boolean)obj0;
                AppBarLayout appBarLayout = ((ScreenBinding)this.target).toolbar;
                n = bl.booleanValue() ? 0 : 8;
                appBarLayout.setVisibility(n);
                return Unit.INSTANCE;
            }
            throw null;
        }
        Boolean bl = (Boolean)obj0;
        View view = ((ScreenBinding)this.target).progressBar;
        if (!bl.booleanValue()) {
            n2 = 8;
        }
        view.setVisibility(n2);
        return Unit.INSTANCE;
    }

    public ProgressToolbarVisibility(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
