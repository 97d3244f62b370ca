/*
 * Bound function reference to AppToolbar.setUp: the toolbar given to the constructor becomes the
 * inherited receiver, and each invoke applies the received Configuration to it. SearchFragment
 * observes toolbarState with it, and a null configuration throws before setUp runs.
 */
package app.search;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchToolbarSetupFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        AppToolbar.Configuration p1 = (AppToolbar.Configuration) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((AppToolbar) this.receiver).setUp(p1);
        return Unit.INSTANCE;
    }

    public SearchToolbarSetupFunction(AppToolbar toolbar) {
        super(1, toolbar, AppToolbar.class, "setUp",
                "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }
}
