/*
 * Applies each AppToolbar.Configuration it receives to the toolbar given at construction by
 * calling setUp. FeedFragment binds it to the binding's toolbar and feeds it from the view model's
 * toolbarState stream.
 */
package app.feed;

import com.norvinia.base.custom_views.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolbarSetupHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        AppToolbar.Configuration configuration = (AppToolbar.Configuration) o;
        ((AppToolbar) this.receiver).setUp(configuration);
        return Unit.INSTANCE;
    }

    public ToolbarSetupHandler(AppToolbar $receiver) {
        super(1, $receiver, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }
}
