/*
 * Zero-argument action that dismisses the Alert it holds and then posts UiEvent.Dismiss on the
 * view model's navigationEventBus.
 */
package app.onboarding;

import app.analytics.event.UiEvent;
import app.dialog.model.Alert;

public final class FinishEventSender extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final OnboardingViewModel viewModel;
    public final Alert alert;

    public FinishEventSender(OnboardingViewModel onboardingViewModel, Alert alert) {
        super(0);
        this.viewModel = onboardingViewModel;
        this.alert = alert;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // The alert is dismissed before the event is posted, so the dialog is closed by the time
        // observers react.
        this.alert.dismiss();
        this.viewModel.navigationEventBus.setValue(UiEvent.Dismiss.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
