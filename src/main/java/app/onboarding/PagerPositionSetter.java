/*
 * Moves the fragment's pager to each page index it receives, with a smooth scroll.
 */
package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import ui.binding.ToolbarPagerBinding;

public final class PagerPositionSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ToolbarPagerBinding binding;

    public PagerPositionSetter(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Integer position = (Integer) obj;
        ViewPager viewPager = this.binding.viewPager;
        // A null index throws here, before the pager is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(position, "it");
        // The position is unboxed here; an index outside 0 to 2 is clamped by ViewPager rather
        // than rejected.
        viewPager.setCurrentItem(position, true);
        return kotlin.Unit.INSTANCE;
    }
}
