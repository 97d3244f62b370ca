/*
 * Listens to one Snackbar and, when the bar is dismissed, runs either the message's button
 * callback or its optional onDismissed action.
 */
package app.dialog.model;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarCallback extends Snackbar.Callback {
    public final Snackbar snackbar;
    public final SnackbarMessage message;

    public SnackbarCallback(Snackbar snackbar, SnackbarMessage message, View view) {
        super();
        this.snackbar = snackbar;
        this.message = message;
    }

    @Override
    public void onDismissed(Snackbar dismissedBar, int event) {
        // Event 1 means the snackbar was dismissed through its action button
        if (event == 1) {
            message.buttonCallback.invoke();
        } else {
            Function0<Unit> dismissed = message.onDismissed;
            if (dismissed != null) {
                dismissed.invoke();
            }
        }
        Snackbar bar = snackbar;
        // Unregisters itself after the first dismissal, so this listener runs once per snackbar; a
        // null snackbar fails here with NullPointerException.
        Objects.requireNonNull(bar);
        bar.removeCallback(this);
    }
}
