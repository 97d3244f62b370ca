/*
 * Function object that applies each AddKeywordsView.Configuration it receives to the
 * AddKeywordsView given at construction, by calling its applyConfiguration.
 */
package app.onboarding;

import app.interests.keywords.AddKeywordsView;

public final class AddKeywordsRenderer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AddKeywordsRenderer(AddKeywordsView addKeywordsView) {
        super(1, addKeywordsView, AddKeywordsView.class, "render", "render(Lcom/norvinia/onboarding/custom_views/AddKeywordsView$Configuration;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AddKeywordsView.Configuration configuration = (AddKeywordsView.Configuration) obj;
        // A null configuration throws here, before the view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "p1");
        ((AddKeywordsView) this.receiver).applyConfiguration(configuration);
        return kotlin.Unit.INSTANCE;
    }
}
