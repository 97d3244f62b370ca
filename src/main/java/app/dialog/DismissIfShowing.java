package app.dialog;

import android.app.Activity;

/**
 * Dismiss action for one dialog; it does nothing unless the dialog is showing and its owner
 * activity is alive.
 */
public final class DismissIfShowing extends c0.n.c.j implements c0.n.b.a {
    public final w.b.c.g dialog;

    public DismissIfShowing(w.b.c.g dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object b() {
        // This is null unless setOwnerActivity was called, and then nothing is dismissed.
        Activity ownerActivity = dialog.getOwnerActivity();
        // Only dismiss while the owning activity is still alive
        if (dialog.isShowing() && ownerActivity != null && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
            dialog.dismiss();
        }
        // Returned whether or not a dismiss happened.
        return c0.i.a;
    }
}
