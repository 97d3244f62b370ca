/*
 * Closes a showing dialog on request; showDialog stores it as an alert's dismiss callback, and it
 * returns Unit whether or not anything was dismissed.
 */
package app.dialog;

import android.app.Activity;

public final class DismissIfShowing extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissIfShowing(androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // A dialog with no owner activity is never dismissed here.
        Activity ownerActivity = dialog.getOwnerActivity();
        // Only dismiss while the owning activity is still alive
        if (dialog.isShowing() && ownerActivity != null && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
            dialog.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
