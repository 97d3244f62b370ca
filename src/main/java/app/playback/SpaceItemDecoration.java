/*
 * Adds uniform gaps between RecyclerView items. The constructor fills in defaults chosen by a
 * bitmask. getItemOffsets, which RecyclerView calls for each child, resolves the ItemSpacing to
 * pixels with the view's Context and writes a trailing gap. It also writes a leading gap for the
 * first adapter item when includeEdges is set.
 */
package app.playback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final ItemSpacing space;
    public final int orientation;
    public final boolean includeEdges;
    public final Function2<View, RecyclerView, Boolean> predicate;

    // Bits set in defaults use the default value: 1 space, 2 orientation, 4 includeEdges, 8 predicate.
    public SpaceItemDecoration(ItemSpacing space, int orientation, boolean includeEdges,
            Function2<View, RecyclerView, Boolean> predicate, int defaults) {
        // Defaults 9 (bits 1 and 8) gives a 16dp Dp spacing and no predicate, while keeping the
        // passed orientation and includeEdges.
        if ((defaults & 1) != 0) {
            space = new ItemSpacing.Dp(16.0F);
        }
        this.space = space;
        this.orientation = (defaults & 2) != 0 ? RecyclerView.VERTICAL : orientation;
        this.includeEdges = (defaults & 4) != 0 ? true : includeEdges;
        this.predicate = (defaults & 8) != 0 ? null : predicate;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A predicate returning false leaves outRect as received, so that child gets no added gap.
        // A null predicate spaces every child.
        if (predicate != null && !predicate.invoke(view, parent)) {
            return;
        }

        Context context = view.getContext();
        // Resolved on every call rather than cached, so a Res dimension is read from the view's
        // current Context.
        int space = this.space.toPixels(context);

        // Any orientation value other than HORIZONTAL takes the vertical branch. Every item, the
        // last included, gets the trailing gap.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space;
            // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter
            // position, so such a view never gets the leading edge.
            if (parent.getChildAdapterPosition(view) == 0 && includeEdges) {
                outRect.left = space;
            }
        } else {
            outRect.bottom = space;
            if (parent.getChildAdapterPosition(view) == 0 && includeEdges) {
                outRect.top = space;
            }
        }
    }
}
