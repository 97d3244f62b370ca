package app.onboarding;

import app.analytics.event.UiEvent;

/**
 * Takes no input; each call passes UiEvent.Cancel to the view model's response.
 */
public final class ContinueEventSender extends c0.n.c.j implements c0.n.b.a {
    public final OnboardingViewModel viewModel;

    public ContinueEventSender(OnboardingViewModel onboardingViewModel) {
        super(0);
        this.viewModel = onboardingViewModel;
    }

    @Override // c0.n.b.a
    public Object b() {
        this.viewModel.response.i(UiEvent.Cancel.INSTANCE);
        return c0.i.a;
    }
}
