package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import ui.binding.ToolbarPagerBinding;

/**
 * Moves the pager to each emitted position with a smooth scroll; a null position cannot be
 * unboxed.
 */
public final class PagerPositionSetter extends c0.n.c.j implements c0.n.b.l {
    public final ToolbarPagerBinding binding;

    public PagerPositionSetter(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        Integer position = (Integer) obj;
        ViewPager viewPager = this.binding.viewPager;
        c0.n.c.i.d(position, "it");
        viewPager.setCurrentItem(position, true);
        return c0.i.a;
    }
}
