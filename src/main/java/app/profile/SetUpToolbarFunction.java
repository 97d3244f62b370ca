/*
 * A function reference bound to one AppToolbar; each configuration it receives is applied to that
 * toolbar through setUp.
 */
package app.profile;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetUpToolbarFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(final Object p1) {
        // A value that is not an AppToolbar.Configuration makes the cast throw ClassCastException.
        final AppToolbar.Configuration toolbarConfiguration = (AppToolbar.Configuration) p1;
        ((AppToolbar) receiver).setUp(toolbarConfiguration);
        return Unit.INSTANCE;
    }

    public SetUpToolbarFunction(AppToolbar appToolbar) {
        // The toolbar becomes the receiver that invoke casts and calls setUp on.
        super(1, appToolbar, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }
}
