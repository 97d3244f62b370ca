package app.onboarding;

/**
 * Forwards each string to the view model's submitSearch.
 */
public final class KeywordInputAdder extends c0.n.c.h implements c0.n.b.l {
    public KeywordInputAdder(OnboardingViewModel onboardingViewModel) {
        super(1, onboardingViewModel, OnboardingViewModel.class, "add", "add(Ljava/lang/String;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        OnboardingViewModel.submitSearch((OnboardingViewModel) this.h, (String) obj);
        return c0.i.a;
    }
}
