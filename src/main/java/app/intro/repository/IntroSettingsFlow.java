/*
 * Turns three boolean values into one IntroSettings as the combining step of a flow combine.
 * invoke receives the three latest values plus a continuation, copies them into a fresh instance's
 * fields, and runs invokeSuspend immediately, which builds the settings from those fields.
 */
package app.intro.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.analytics.event.IntroSettings;

@DebugMetadata(c = "com.norvinia.data.repository.intro.IntroSettingsPreferenceRepository$introSettings$1", f = "IntroSettingsPreferenceRepository.kt", l = {}, m = "invokeSuspend")
public final class IntroSettingsFlow extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean showWelcome;
    public boolean showTour;
    public boolean showConsent;

    public IntroSettingsFlow(Continuation continuation) {
        // Arity 4 covers the three values and the continuation that invoke receives.
        super(4, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure. With no suspension point, the body
        // then finishes in one pass.
        kotlin.ResultKt.throwOnFailure(result);
        return new IntroSettings(this.showWelcome, this.showTour, this.showConsent);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        boolean showWelcome = (Boolean) first;
        boolean showTour = (Boolean) second;
        boolean showConsent = (Boolean) third;
        // A new instance per call keeps repeated emissions from sharing field state.
        IntroSettingsFlow introSettingsFlow = new IntroSettingsFlow((Continuation) continuation);
        introSettingsFlow.showWelcome = showWelcome;
        introSettingsFlow.showTour = showTour;
        introSettingsFlow.showConsent = showConsent;
        return introSettingsFlow.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
