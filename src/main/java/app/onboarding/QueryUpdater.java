package app.onboarding;

/**
 * Stores each emitted string as the view model's last query, used when the search state is
 * rebuilt.
 */
public final class QueryUpdater extends c0.n.c.j implements c0.n.b.l {
    public final OnboardingViewModel viewModel;

    public QueryUpdater(OnboardingViewModel onboardingViewModel) {
        super(1);
        this.viewModel = onboardingViewModel;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        String str = (String) obj;
        c0.n.c.i.e(str, "it");
        this.viewModel.lastQuery = str;
        return c0.i.a;
    }
}
