/*
 * Function object that applies each AppToolbar.Configuration it receives to the toolbar given at
 * construction, by calling its setUp.
 */
package app.onboarding;

import com.norvinia.base.custom_views.AppToolbar;

public final class ToolbarConfigurator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ToolbarConfigurator(AppToolbar appToolbar) {
        super(1, appToolbar, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AppToolbar.Configuration configuration = (AppToolbar.Configuration) obj;
        // A null configuration throws before the toolbar is changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "p1");
        ((AppToolbar) this.receiver).setUp(configuration);
        return kotlin.Unit.INSTANCE;
    }
}
