/*
 * Clears the alert's stored dismiss callback once its dialog is dismissed, so later dismiss
 * requests no longer reach the closed dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import app.dialog.model.Alert;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Alert alert;

    public DialogDismissListener(Alert alert) {
        this.alert = alert;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.alert.dismissCallback = null;
    }
}
