/*
 * Maps each Float ratio to the two frames: rightFrame's alpha becomes 1 - ratio and leftFrame's
 * becomes ratio, so at 0.25 they read 0.75 and 0.25. Visibility changes only at the exact ends,
 * with rightFrame INVISIBLE (4) at 1.0, leftFrame GONE (8) at 0.0, and both VISIBLE for every
 * other value.
 */
package app.player;

import android.widget.FrameLayout;

import app.player.ui.binding.PlayerLayoutBinding;

/**
 * Cross-fades the mini and full player containers while the bottom sheet slides.
 */
public final class SheetOffsetListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerLayoutBinding binding;

    @Override
    public Object invoke(Object value) {
        // A null value fails the checkNotNull below before the ratio is unboxed for arithmetic.
        final Float ratio = (Float) value;
        final FrameLayout rightFrame = this.binding.rightFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightFrame, "miniPlayerContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ratio, "it");
        rightFrame.setAlpha(1.0f - ratio);
        final FrameLayout integers = this.binding.rightFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(integers, "miniPlayerContainer");
        // fully expanded: hide the mini player but keep its space
        integers.setVisibility(ratio == 1.0f ? 4 : 0);
        final FrameLayout fullFrame = this.binding.leftFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fullFrame, "fullPlayerContainer");
        // Unlike rightFrame, leftFrame's alpha rises with the ratio, reaching fully opaque only at
        // 1.0.
        fullFrame.setAlpha(ratio);
        final FrameLayout fullFrameView = this.binding.leftFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fullFrameView, "fullPlayerContainer");
        // fully collapsed: remove the full player
        fullFrameView.setVisibility(ratio == 0.0f ? 8 : 0);
        return kotlin.Unit.INSTANCE;
    }

    public SheetOffsetListener(final PlayerLayoutBinding binding) {
        super(1);
        this.binding = binding;
    }
}
