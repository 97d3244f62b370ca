/*
 * Two-argument predicate over a child View and its RecyclerView that returns a Boolean telling
 * whether the child's item view type equals a layout resource id. The branch chosen at
 * construction selects the layout: item_vertical for 0, and item_grid for 1 and 2. Six shared
 * static instances exist, two per branch, so callers can pass a ready predicate instead of
 * constructing one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.mobile.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutTypePredicate extends Lambda implements Function2 {
    /**
     * target, target2 and target3 hold branches 0, 1 and 2. They are assigned in the static block
     * below and match the same layouts as the three named instances.
     */
    public static final LayoutTypePredicate target;
    public static final LayoutTypePredicate target2;
    public static final LayoutTypePredicate target3;
    public final int branch;
    /** The names the feed's item decorations use: vertical items, then grid items twice. */
    public static final LayoutTypePredicate SMALL_MARGIN = new LayoutTypePredicate(0);
    public static final LayoutTypePredicate NEGATIVE_OFFSET = new LayoutTypePredicate(1);
    public static final LayoutTypePredicate HORIZONTAL_PADDING = new LayoutTypePredicate(2);

    static {
        target = new LayoutTypePredicate(0);
        target2 = new LayoutTypePredicate(1);
        target3 = new LayoutTypePredicate(2);
    }

    // Branch 0 matches vertical items, branches 1 and 2 match grid items.
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int n = this.branch;
        boolean bl = false;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    View view = (View)obj0;
                    RecyclerView recyclerView = (RecyclerView)obj1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    n = R.layout.item_grid;
                    // A RecyclerView with no layout manager yields false instead of throwing,
                    // because the null check short-circuits before getItemViewType.
                    if (layoutManager != null && layoutManager.getItemViewType(view) == n) {
                        bl = true;
                    }
                    return bl;
                }
                // Any branch outside 0 to 2 throws a NullPointerException.
                throw null;
            }
            View view = (View)obj0;
            RecyclerView recyclerView = (RecyclerView)obj1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            n = R.layout.item_grid;
            if (layoutManager != null && layoutManager.getItemViewType(view) == n) {
                bl = true;
            }
            return bl;
        }
        View view = (View)obj0;
        RecyclerView recyclerView = (RecyclerView)obj1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        n = R.layout.item_vertical;
        if (layoutManager != null && layoutManager.getItemViewType(view) == n) {
            bl = true;
        }
        return bl;
    }

    public LayoutTypePredicate(int branch) {
        super(2);
        this.branch = branch;
    }
}
