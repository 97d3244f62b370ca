package app.onboarding;

import android.view.View;

import ui.binding.ToolbarPagerBinding;

/**
 * Clicks on the onboarding buttons. Branch 0 is the next button: it moves to the next page, and on
 * the last page saves the selection. Branch 1 is the back button: it moves to the previous page.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int branch;
    public final OnboardingFragment fragment;
    public final ToolbarPagerBinding binding;

    public ClickHandler(int branch, OnboardingFragment fragment, ToolbarPagerBinding binding) {
        this.branch = branch;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        OnboardingViewModel viewModel = fragment.getViewModel();
        int current = binding.viewPager.getCurrentItem();
        if (branch == 1) {
            if (current > 0) {
                viewModel.pageIndex.setValue(current - 1);
            }
        } else if (current + 1 < fragment.getPagerAdapter().getCount()) {
            viewModel.pageIndex.setValue(current + 1);
        } else if (viewModel.interestSettings != null) {
            new OnboardingSaveCoroutine(viewModel, viewModel.interestSettings).launch();
        }
    }
}
