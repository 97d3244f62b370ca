/*
 * Adapts the showDialog helper into a one-argument function bound to an activity, so each Alert
 * handed to an observer is shown as a dialog on that activity.
 */
package app.playlists;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogFunction extends FunctionReferenceImpl implements Function1 {
    public AlertDialogFunction(FragmentActivity activity) {
        super(1, activity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }

    public Unit invoke(Alert alert) {
        Alert alert2 = alert;
        Intrinsics.checkNotNullParameter(alert2, "p1");
        // The activity captured at construction is kept as the receiver and passed as showDialog's
        // first argument on every call.
        DialogUtilsKt.showDialog((FragmentActivity) receiver, alert2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Alert) p0);
    }
}
