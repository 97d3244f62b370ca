package app.dialog;

import android.content.DialogInterface;

import app.dialog.model.Alert;

/**
 * Runs an alert button's action when it is tapped (the dialog closes itself afterwards).
 */
public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final Alert.Action action;

    public AlertButtonListener(Alert.Action action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.action.callback != null) {
            this.action.callback.invoke();
        }
    }
}
