package app.settings;

import app.dialog.DialogUtilsKt;
import app.dialog.model.Alert;

/**
 * Shows each emitted Alert as a dialog on the activity passed to the constructor.
 */
public final class ShowDialogFunction extends c0.n.c.h implements c0.n.b.l {
    @Override
    public Object m(Object argument) {
        Alert p1 = (Alert) argument;
        c0.n.c.i.e(p1, "p1");
        DialogUtilsKt.showDialog((w.k.b.e) this.h, p1);
        return c0.i.a;
    }

    public ShowDialogFunction(w.k.b.e activity) {
        super(1, activity, DialogUtilsKt.class, "showDialog", "showDialog(Landroid/app/Activity;Lcom/norvinia/base/models/Alert;)V", 1);
    }
}
