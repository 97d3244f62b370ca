package app.intro.repository;

import c0.l.d_2;
import c0.l.j.a.e;
import c0.l.j.a.i;
import c0.n.b.r;

import app.analytics.event.IntroSettings;

@e(c = "com.norvinia.data.repository.intro.IntroSettingsPreferenceRepository$introSettings$1", f = "IntroSettingsPreferenceRepository.kt", l = {}, m = "invokeSuspend")
public final class IntroSettingsFlow extends i implements r {
    public boolean showWelcome;
    public boolean showTour;
    public boolean showConsent;

    public IntroSettingsFlow(d_2 continuation) {
        super(4, continuation);
    }

    @Override
    public final Object s(Object result) {
        d.h.a.a.W0(result);
        return new IntroSettings(this.showWelcome, this.showTour, this.showConsent);
    }

    // Arguments arrive in the order the flows were passed: shuffle, repeat, auto-play. Unboxing
    // throws if a flag emits null.
    @Override
    public final Object y(Object first, Object second, Object third, Object continuation) {
        boolean showWelcome = (Boolean) first;
        boolean showTour = (Boolean) second;
        boolean showConsent = (Boolean) third;
        // Each emission gets its own instance, so fields never carry values across calls.
        IntroSettingsFlow introSettingsFlow = new IntroSettingsFlow((d_2) continuation);
        introSettingsFlow.showWelcome = showWelcome;
        introSettingsFlow.showTour = showTour;
        introSettingsFlow.showConsent = showConsent;
        return introSettingsFlow.s(c0.i.a);
    }
}
