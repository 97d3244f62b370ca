/*
 * Boolean observer that applies state to a ToolbarPagerBinding: branch 0 shows or hides the
 * progress bar, 1 enables or disables the next button, and 2 enables or disables the view pager.
 * The argument must be a non-null Boolean, since each branch unboxes it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ui.binding.ToolbarPagerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerControlsUpdater extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    Boolean bl = (Boolean)object;
                    ViewGroup viewPager = ((ToolbarPagerBinding)this.target).viewPager;
                    viewPager.setEnabled(bl.booleanValue());
                    return Unit.INSTANCE;
                }
                // Other branch values throw a NullPointerException.
                throw null;
            }
            Boolean bl = (Boolean)object;
            Button nextButton = ((ToolbarPagerBinding)this.target).nextButton;
            nextButton.setEnabled(bl.booleanValue());
            return Unit.INSTANCE;
        }
        Boolean bl = (Boolean)object;
        View view = ((ToolbarPagerBinding)this.target).progressBar;
        // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden bar takes no
        // layout space.
        n = bl.booleanValue() ? 0 : 8;
        view.setVisibility(n);
        return Unit.INSTANCE;
    }

    public PagerControlsUpdater(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
