/*
 * Bound function reference to AppToolbar.setUp: the toolbar given to the constructor is stored as
 * the inherited receiver, and each invoke casts it back and applies the received Configuration. A
 * null configuration throws before setUp runs.
 */
package app.recentlyplayed;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyPlayedToolbarSetupFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        AppToolbar.Configuration p1 = (AppToolbar.Configuration) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((AppToolbar) this.receiver).setUp(p1);
        return Unit.INSTANCE;
    }

    public RecentlyPlayedToolbarSetupFunction(AppToolbar toolbar) {
        // The arguments give arity 1, the bound toolbar, the declaring class, and the method name
        // and JVM signature that describe the reference.
        super(1, toolbar, AppToolbar.class, "setUp",
                "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }
}
