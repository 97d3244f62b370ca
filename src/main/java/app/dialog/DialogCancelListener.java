/*
 * Bridges a dialog's cancel event to a no-argument Kotlin function; showDialog installs it only
 * when the alert supplies a cancel action.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function0 callback;

    public DialogCancelListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
