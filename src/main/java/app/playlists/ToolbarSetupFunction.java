/*
 * Bound reference to AppToolbar.setUp, so each toolbar configuration emitted by the view model is
 * applied to the toolbar captured at construction.
 */
package app.playlists;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarSetupFunction extends FunctionReferenceImpl implements Function1 {
    public ToolbarSetupFunction(AppToolbar appToolbar) {
        super(1, appToolbar, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }

    public Unit invoke(AppToolbar.Configuration toolbarConfiguration) {
        AppToolbar.Configuration toolbarConfiguration2 = toolbarConfiguration;
        Intrinsics.checkNotNullParameter(toolbarConfiguration2, "p1");
        ((AppToolbar) receiver).setUp(toolbarConfiguration2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((AppToolbar.Configuration) p0);
    }
}
