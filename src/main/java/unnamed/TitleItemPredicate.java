/*
 * Two-argument predicate over a child View and its RecyclerView that returns a Boolean about
 * whether the child's item view type is item_title. The static block builds two shared instances,
 * target for branch 0 and target2 for branch 1. The two give opposite answers for every child,
 * including when the RecyclerView has no layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.mobile.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleItemPredicate extends Lambda implements Function2 {
    public static final TitleItemPredicate target;
    public static final TitleItemPredicate target2;
    public final int branch;

    static {
        target = new TitleItemPredicate(0);
        target2 = new TitleItemPredicate(1);
    }

    // Branch 0 matches title items, branch 1 matches every other item.
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int n = this.branch;
        boolean bl = false;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            View view = (View)obj0;
            RecyclerView recyclerView = (RecyclerView)obj1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With no layout manager this branch returns true, the complement of branch 0's false,
            // which keeps the two predicates exact negations.
            if (layoutManager == null || layoutManager.getItemViewType(view) != R.layout.item_title) {
                bl = true;
            }
            return bl;
        }
        View view = (View)obj0;
        RecyclerView recyclerView = (RecyclerView)obj1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.getItemViewType(view) == R.layout.item_title) {
            bl = true;
        }
        return bl;
    }

    public TitleItemPredicate(int branch) {
        super(2);
        this.branch = branch;
    }
}
