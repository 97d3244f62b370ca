package app.profile;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Applies each new configuration in full to the AppToolbar fixed as receiver at construction.
 */
public final class SetUpToolbarFunction extends FunctionReferenceImpl implements Function1<AppToolbar.Configuration, Unit> {
    @Override
    public Unit invoke(final AppToolbar.Configuration toolbarConfiguration) {
        ((AppToolbar) receiver).setUp(toolbarConfiguration);
        return Unit.INSTANCE;
    }

    public SetUpToolbarFunction(AppToolbar appToolbar) {
        super(1, appToolbar, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }
}
