/*
 * Zero-argument action that posts UiEvent.Cancel on the view model's navigationEventBus each time
 * it runs.
 */
package app.onboarding;

import app.analytics.event.UiEvent;

public final class ContinueEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnboardingViewModel viewModel;

    public ContinueEventSender(OnboardingViewModel onboardingViewModel) {
        super(0);
        this.viewModel = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Only the navigation bus is written here; the view model's other state is left as it is.
        this.viewModel.navigationEventBus.setValue(UiEvent.Cancel.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
