/*
 * Function object that forwards each string it receives to the view model's submitSearch, through
 * the view model's static accessor.
 */
package app.onboarding;

public final class KeywordInputAdder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public KeywordInputAdder(OnboardingViewModel onboardingViewModel) {
        super(1, onboardingViewModel, OnboardingViewModel.class, "add", "add(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Same call as KeywordAddDelegate; a non-String argument fails the cast here.
        OnboardingViewModel.access$submitSearch((OnboardingViewModel) this.receiver, (String) obj);
        return kotlin.Unit.INSTANCE;
    }
}
