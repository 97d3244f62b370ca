/*
 * Gives all three pager pages bottom padding equal to the height of the view that calls it, once
 * that view has been laid out; the fragment adds it to the next button only when the button has
 * not been measured yet.
 */
package app.onboarding;

import android.view.View;

import ui.binding.ToolbarPagerBinding;

public final class PageHeightUpdater implements View.OnLayoutChangeListener {
    public final OnboardingFragment fragment;

    public PageHeightUpdater(OnboardingFragment onboardingFragment, ToolbarPagerBinding toolbarPagerBinding) {
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Removed before the work is done, so the padding is set only on the first layout change
        // and later size changes of the button are ignored.
        view.removeOnLayoutChangeListener(this);
        OnboardingFragment onboardingFragment = this.fragment;
        OnboardingPagerAdapter pagerAdapter = onboardingFragment.getPagerAdapter();
        // By now the button has been laid out, so its height is the real measured value and not 0.
        int height = view.getHeight();
        pagerAdapter.setBottomPadding(pagerAdapter.layout, height);
        pagerAdapter.setBottomPadding(pagerAdapter.recyclerView, height);
        pagerAdapter.setBottomPadding(pagerAdapter.addKeywordsView, height);
    }
}
