/*
 * Forwards only page selection from a ViewPager to a callback that takes the position index;
 * scroll progress and scroll state changes are ignored.
 */
package app.dialog;

public final class PageSelectedListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final kotlin.jvm.functions.Function1 callback;

    public PageSelectedListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is boxed to Integer because the callback is a generic Function1.
        this.callback.invoke(Integer.valueOf(position));
    }
}
