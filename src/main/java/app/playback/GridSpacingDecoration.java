/*
 * RecyclerView decoration that spreads horizontal spacing across the columns of a grid and adds
 * vertical gaps between rows. getItemOffsets acts only when the optional filter accepts the view
 * and the list uses GridLayoutManager; otherwise outRect keeps what it was given. With includeEdge
 * the outer edges also get spacing. Without it, only the gaps between items do.
 */
package app.playback;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration for grid layout manager class that allows defining space between columns and rows.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final ItemSpacing horizontalSpace;
    public final ItemSpacing verticalSpace;
    public final boolean includeEdge;
    /**
     * Optional. When it is null, every view gets spacing.
     */
    public final kotlin.jvm.functions.Function2<View, RecyclerView, Boolean> spacingFilter;

    // Each set bit of defaultsMask makes the matching parameter take its default value.
    public GridSpacingDecoration(ItemSpacing horizontalSpace, ItemSpacing verticalSpace,
                                 boolean includeEdge, kotlin.jvm.functions.Function2 spacingFilter, int defaultsMask) {
        // Bit 1 gives 16 dp horizontal spacing, bit 2 gives 0 dp vertical spacing, bit 4 forces
        // includeEdge to false, and bit 8 drops the filter.
        if ((defaultsMask & 1) != 0) {
            horizontalSpace = new ItemSpacing.Dp(16.0F);
        }
        if ((defaultsMask & 2) != 0) {
            verticalSpace = new ItemSpacing.Dp(0.0F);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(horizontalSpace, "horizontalSpace");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verticalSpace, "verticalSpace");
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = (defaultsMask & 4) != 0 ? false : includeEdge;
        this.spacingFilter = (defaultsMask & 8) != 0 ? null : spacingFilter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The filter is invoked only when present, and a false result skips this view entirely.
        Boolean canApply = (spacingFilter == null) || spacingFilter.invoke(view, parent).booleanValue();
        if (canApply && (layoutManager instanceof GridLayoutManager) && (layoutParams instanceof GridLayoutManager.LayoutParams)) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int horizontalSpacing = horizontalSpace.toPixels(view.getContext());
            int verticalSpacing = verticalSpace.toPixels(view.getContext());
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the span index, so an item spanning several columns is placed
            // by its first span.
            int column = ((GridLayoutManager.LayoutParams) layoutParams).getSpanIndex() % spanCount;

            if (includeEdge) {
                // Example with spacing 16 and 4 spans, and includeEdge set: left and right are
                // 16/4, 12/8, 8/12 and 4/16 for columns 0 to 3. Every inner gap and both outer
                // edges come to 16.
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * horizontalSpacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // The position is the adapter index, so only the first spanCount items get a top
                // gap, and every item gets a bottom gap.
                if (position < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                // Example with spacing 16 and 4 spans, without the edge: left and right are 0/12,
                // 4/8, 8/4 and 12/0, so each inner gap sums to 16 and the outer edges stay 0.
                outRect.left = column * horizontalSpacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Every item after the first spanCount gets a top gap, which gives one gap between
                // rows and none at the top or bottom.
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            }
        }

    }
}
