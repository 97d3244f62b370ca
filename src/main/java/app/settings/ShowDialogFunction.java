/*
 * Bound reference to the static showDialog in DialogUtilsKt, with the activity as receiver: each
 * Alert is cast, rejected if null, and passed with that activity to showDialog. SettingsFragment
 * routes the view model's error events here.
 */
package app.settings;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

public final class ShowDialogFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object argument) {
        Alert p1 = (Alert) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        DialogUtilsKt.showDialog((androidx.fragment.app.FragmentActivity) this.receiver, p1);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDialogFunction(androidx.fragment.app.FragmentActivity activity) {
        super(1, activity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }
}
