package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import app.chips.ViewFactory;
import app.dialog.model.Alert;

/**
 * Helpers for colours, screen size and showing an Alert as a dialog.
 */
public final class DialogUtilsKt {
    public static final int getColor(Context context, int colorRes) {
        c0.n.c.i.e(context, "$this$getColorCompat");
        return w.h.d.a.b(context, colorRes);
    }

    /**
     * Full display width in pixels from system resources, not from this window or the app's
     * configuration.
     */
    public static final int getScreenWidth() {
        Resources system = Resources.getSystem();
        c0.n.c.i.d(system, "Resources.getSystem()");
        return system.getDisplayMetrics().widthPixels;
    }

    /**
     * Builds and shows a dialog from the alert. It does nothing if the activity is finishing or
     * destroyed or its window is not attached, because showing then would fail.
     */
    public static final void showDialog(Activity activity, Alert alert) {
        c0.n.c.i.e(activity, "$this$showDialog");
        c0.n.c.i.e(alert, "alert");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (decorView.isAttachedToWindow()) {
                w.b.c.g.a builder = new w.b.c.g.a(activity).setTitle(alert.title);
                AlertController.b params = builder.a;
                params.f = alert.message;
                params.k = alert.isCancelable;
                Alert.Action positiveAction = alert.positiveButton;
                if (positiveAction != null) {
                    params.g = positiveAction.title;
                    // The first argument is 0 for the positive action and 1 for the negative
                    // action.
                    params.h = new unnamed.AlertButtonListener(0, positiveAction);
                }
                Alert.Action negativeAction = alert.negativeButton;
                if (negativeAction != null) {
                    params.i = negativeAction.title;
                    params.j = new unnamed.AlertButtonListener(1, negativeAction);
                }
                c0.n.b.a<c0.i> cancelAction = alert.cancelAction;
                if (cancelAction != null) {
                    // No cancel listener is set when cancelAction is null.
                    params.l = new DialogCancelListener(cancelAction);
                }
                ViewFactory viewFactory = alert.viewConfiguration;
                if (viewFactory != null) {
                    // Custom view content is created only when the alert supplies a factory.
                    builder.setView(viewFactory.create(activity));
                }
                // Always installed, so dismissCallback is cleared however the dialog closes.
                DialogDismissListener dialogDismissListener = new DialogDismissListener(alert);
                builder.a.m = dialogDismissListener;
                w.b.c.g dialog = builder.create();
                c0.n.c.i.d(dialog, "builder.create()");
                // The owner activity must be set before DismissIfShowing can dismiss the dialog;
                // without it that action is a no-op.
                if (alert.isDismissible) {
                    dialog.setOwnerActivity(activity);
                    alert.dismissCallback = new DismissIfShowing(dialog);
                }
                // dismissCallback is set before show(), so it already exists when the dialog
                // appears.
                dialog.show();
            }
        }
    }
}
