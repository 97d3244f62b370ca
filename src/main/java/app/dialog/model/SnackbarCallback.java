package app.dialog.model;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reacts to a dismissal: the action event runs buttonCallback, any other event runs onDismissed if
 * set.
 */
public final class SnackbarCallback extends Snackbar.b {
    public final Snackbar snackbar;
    public final SnackbarMessage message;

    /**
     * The view argument is not kept.
     */
    public SnackbarCallback(Snackbar snackbar, SnackbarMessage message, View view) {
        super();
        this.snackbar = snackbar;
        this.message = message;
    }

    @Override
    public void a(Object dismissedBar, int event) {
        // Event 1 means the snackbar was dismissed through its action button
        if (event == 1) {
            // No null check here: a null buttonCallback throws.
            message.buttonCallback.invoke();
        } else {
            Function0<Unit> dismissed = message.onDismissed;
            if (dismissed != null) {
                dismissed.invoke();
            }
        }
        BaseTransientBottomBar bar = snackbar;
        Objects.requireNonNull(bar);
        List callbacks = bar.n_2;
        if (callbacks != null) {
            callbacks.remove(this);
        }
    }
}
