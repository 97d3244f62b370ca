/*
 * Function reference that forwards a Boolean to the loading state of the offline view in the
 * activity's binding.
 */
package app.main;

import com.norvinia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowLoadingFunction extends FunctionReferenceImpl implements Function1 {
    public ShowLoadingFunction(MainActivity mainActivity) {
        super(1, mainActivity, MainActivity.class, "showLoading", "showLoading(Z)V", 0);
    }

    public Unit invoke(Boolean bool) {
        // Unboxing means a null value throws NullPointerException here, before the view is
        // touched.
        boolean booleanValue = bool;
        MainActivity mainActivity = (MainActivity) this.receiver;
        mainActivity.getBinding().offlineView.setLoading(booleanValue);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Boolean) p0);
    }
}
