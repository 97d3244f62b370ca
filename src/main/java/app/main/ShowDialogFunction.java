/*
 * Binds an activity as the first argument of the static showDialog helper, producing a
 * one-argument function that shows an Alert on that activity.
 */
package app.main;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

import com.norvinia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogFunction extends FunctionReferenceImpl implements Function1 {
    public ShowDialogFunction(MainActivity mainActivity) {
        super(1, mainActivity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }

    public Unit invoke(Alert alert) {
        Alert alert2 = alert;
        Intrinsics.checkNotNullParameter(alert2, "p1");
        // The receiver is passed explicitly because showDialog is a static helper that takes the
        // activity as its first parameter.
        DialogUtilsKt.showDialog((MainActivity) this.receiver, alert2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Alert) p0);
    }
}
