/*
 * Helpers for resolving colors, reading screen width and showing an AlertDialog built from an
 * Alert model. showDialog copies the alert's title, message, cancelable flag, optional buttons,
 * cancel action and custom view into a builder. It then attaches a dismiss listener that clears
 * alert.dismissCallback, and for dismissible alerts it stores a DismissIfShowing so callers can
 * close the dialog later. Nothing is shown while the activity is finishing or destroyed, or while
 * its window is detached.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.chips.ViewFactory;
import app.dialog.model.Alert;

public final class DialogUtilsKt {
    /**
     * Resolves a color resource through ContextCompat; the null check throws if context is null.
     */
    public static final int getColor(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "$this$getColorCompat");
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /**
     * Reads the system Resources rather than an app context, so no Context is needed.
     */
    public static final int getScreenWidth() {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return system.getDisplayMetrics().widthPixels;
    }

    public static final void showDialog(Activity activity, Alert alert) {
        Intrinsics.checkNotNullParameter(activity, "$this$showDialog");
        Intrinsics.checkNotNullParameter(alert, "alert");
        // Showing a dialog on a finishing or destroyed activity, or before its decor view is
        // attached, can fail with a window token error, so the call is silently skipped.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (decorView.isAttachedToWindow()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(alert.title);
                AlertDialog.Builder params = builder;
                params.setMessage(alert.message);
                params.setCancelable(alert.isCancelable);
                Alert.Action positiveAction = alert.positiveButton;
                if (positiveAction != null) {
                    String positiveTitle = positiveAction.title;
                    params.setPositiveButton(positiveTitle, new AlertButtonListener(positiveAction));
                }
                Alert.Action negativeAction = alert.negativeButton;
                if (negativeAction != null) {
                    String negativeTitle = negativeAction.title;
                    params.setNegativeButton(negativeTitle, new AlertButtonListener(negativeAction));
                }
                kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction = alert.cancelAction;
                if (cancelAction != null) {
                    params.setOnCancelListener(new DialogCancelListener(cancelAction));
                }
                ViewFactory viewFactory = alert.viewConfiguration;
                if (viewFactory != null) {
                    builder.setView(viewFactory.create(activity));
                }
                DialogDismissListener dialogDismissListener = new DialogDismissListener(alert);
                builder.setOnDismissListener(dialogDismissListener);
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                // Only dismissible alerts get an owner activity and a dismiss callback;
                // DismissIfShowing checks that owner, so without it the callback could not close
                // the dialog.
                if (alert.isDismissible) {
                    dialog.setOwnerActivity(activity);
                    alert.dismissCallback = new DismissIfShowing(dialog);
                }
                dialog.show();
            }
        }
    }
}
