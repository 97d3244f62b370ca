/*
 * Shows each Alert it receives as a dialog on the FragmentActivity given at construction, through
 * DialogUtilsKt.showDialog. FeedFragment builds it with requireActivity, so the activity must
 * already be attached.
 */
package app.feed;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDialogHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Alert alert = (Alert) o;
        DialogUtilsKt.showDialog((FragmentActivity) this.receiver, alert);
        return Unit.INSTANCE;
    }

    public ShowDialogHandler(FragmentActivity p1) {
        super(1, p1, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }
}
