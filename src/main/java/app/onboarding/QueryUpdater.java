/*
 * Stores each string it receives as the view model's current searchQuery, which
 * SelectedChipHandler later uses when it rebuilds searchState.
 */
package app.onboarding;

public final class QueryUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingViewModel viewModel;

    public QueryUpdater(OnboardingViewModel onboardingViewModel) {
        super(1);
        this.viewModel = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws here, and the previous query stays in place.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        // Only the field is written; no new search state is emitted until another path rebuilds
        // it.
        this.viewModel.searchQuery = str;
        return kotlin.Unit.INSTANCE;
    }
}
