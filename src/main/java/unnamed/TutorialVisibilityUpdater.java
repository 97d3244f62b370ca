/*
 * Boolean observer that shows or hides one view of a PlaylistScreenBinding, picked by branch: 0
 * the ad overlay, 1 the keywords container, and 2 the swipe tutorial view. Each branch maps true
 * to View.VISIBLE (0) and false to View.GONE (8), so hidden views take no layout space.
 */
package unnamed;

import android.view.View;

import app.player.ui.binding.PlaylistScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TutorialVisibilityUpdater extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        // n2 defaults to VISIBLE and becomes GONE only for false; branch 0 computes the same value
        // into n with a conditional expression instead.
        int n2 = 0;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    Boolean bl = (Boolean)object;
                    View view = ((PlaylistScreenBinding)this.target).swipeTutorialView;
                    if (!bl.booleanValue()) {
                        n2 = 8;
                    }
                    view.setVisibility(n2);
                    return Unit.INSTANCE;
                }
                // Branches outside 0 to 2 throw a NullPointerException.
                throw null;
            }
            Boolean bl = (Boolean)object;
            View view = ((PlaylistScreenBinding)this.target).keywordsContainer;
            if (!bl.booleanValue()) {
                n2 = 8;
            }
            view.setVisibility(n2);
            return Unit.INSTANCE;
        }
        Boolean bl = (Boolean)object;
        View view = ((PlaylistScreenBinding)this.target).adOverlayView;
        n = bl.booleanValue() ? 0 : 8;
        view.setVisibility(n);
        return Unit.INSTANCE;
    }

    public TutorialVisibilityUpdater(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
