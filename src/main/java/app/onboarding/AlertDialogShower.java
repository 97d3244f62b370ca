/*
 * Function object that shows each Alert it receives as a dialog on the activity given at
 * construction, through the static DialogUtilsKt.showDialog helper.
 */
package app.onboarding;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

public final class AlertDialogShower extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AlertDialogShower(FragmentActivity activity) {
        // The activity is stored as the bound receiver and passed as the helper's first argument.
        super(1, activity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert throws before any dialog is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alert, "p1");
        DialogUtilsKt.showDialog((FragmentActivity) this.receiver, alert);
        return kotlin.Unit.INSTANCE;
    }
}
