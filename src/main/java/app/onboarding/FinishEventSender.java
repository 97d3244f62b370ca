package app.onboarding;

import app.analytics.event.UiEvent;
import app.dialog.model.Alert;

/**
 * Dismisses the alert before passing UiEvent.Dismiss to the view model's response.
 */
public final class FinishEventSender extends c0.n.c.j implements c0.n.b.a {
    public final OnboardingViewModel viewModel;
    public final Alert alert;

    public FinishEventSender(OnboardingViewModel onboardingViewModel, Alert alert) {
        super(0);
        this.viewModel = onboardingViewModel;
        this.alert = alert;
    }

    @Override // c0.n.b.a
    public Object b() {
        this.alert.dismiss();
        this.viewModel.response.i(UiEvent.Dismiss.INSTANCE);
        return c0.i.a;
    }
}
