/*
 * A function reference bound to an activity; each Alert it receives is shown as a dialog through
 * DialogUtilsKt.showDialog, with that activity as the host.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDialogFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(final Object p1) {
        final Alert alert = (Alert) p1;
        // The activity comes from the bound receiver and not from the argument, so dialogs always
        // open on the activity given at construction.
        DialogUtilsKt.showDialog((FragmentActivity) receiver, alert);
        return Unit.INSTANCE;
    }

    public ShowDialogFunction(FragmentActivity activity) {
        super(1, activity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }
}
