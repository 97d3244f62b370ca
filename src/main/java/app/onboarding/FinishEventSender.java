package app.onboarding;

import app.analytics.event.UiEvent;
import app.dialog.model.Alert;

/**
 * Dismisses the alert before passing UiEvent.Dismiss to the view model's response.
 */
public final class FinishEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnboardingViewModel viewModel;
    public final Alert alert;

    public FinishEventSender(OnboardingViewModel onboardingViewModel, Alert alert) {
        super(0);
        this.viewModel = onboardingViewModel;
        this.alert = alert;
    }

    @Override // c0.n.b.a
    public Object invoke() {
        this.alert.dismiss();
        this.viewModel.response.i(UiEvent.Dismiss.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
