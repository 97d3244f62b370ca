/*
 * Describes a dialog to show: title and message texts, cancel and dismiss flags, up to two
 * buttons, a cancel action and an optional view factory. Button labels and handlers travel as
 * Action values, which compare by title and callback. Every field except dismissCallback is final.
 * dismissCallback is filled in after construction and run by dismiss, which requires the alert to
 * have been built dismissible. equals, hashCode and toString cover the eight final fields and
 * leave dismissCallback out, so two alerts that differ only in it compare equal.
 */
package app.dialog.model;

import app.chips.ViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Alert {
    public final String title;
    public final String message;
    public final boolean isCancelable;
    public final Action positiveButton;
    public final Action negativeButton;
    public final boolean isDismissible;
    public final ViewFactory<?> viewConfiguration;

    public final Function0<Unit> cancelAction;

    /**
     * Assigned from outside after construction; dismiss runs it when it is present and does
     * nothing more when it is null.
     */
    public Function0<Unit> dismissCallback;

    public Alert() {
        // Mask 255 sets all eight default bits, so this gives null texts, buttons, cancel action
        // and view, with isCancelable true and isDismissible false.
        this(null, null, false, null, null, null, false, null, 255);
    }

    /**
     * Throws IllegalStateException unless isDismissible is true; a dismissible alert with no
     * callback returns without doing anything.
     */
    public void dismiss() {
        if (isDismissible) {
            Function0<Unit> callback = dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        throw new IllegalStateException("dismiss called on Alert that is not dismissible. Please set isDismissible=true");
    }

    // Set bits of mask select the default value of the matching argument.
    public Alert(String title, String message, boolean isCancelable, Action positiveButton, Action negativeButton, Function0 cancelAction, boolean isDismissible, ViewFactory viewConfiguration, int mask) {
        // Bits: 1 title, 2 message, 4 isCancelable, 8 positiveButton, 16 negativeButton, 32
        // cancelAction, 64 isDismissible, 128 viewConfiguration. Example: mask 6 clears the
        // message and forces isCancelable to true, while the given title is kept.
        String titleValue = (mask & 1) != 0 ? null : title;
        String messageValue = (mask & 2) != 0 ? null : message;
        boolean cancelableValue = (mask & 4) != 0 ? true : isCancelable;
        Action positiveValue = (mask & 8) != 0 ? null : positiveButton;
        Action negativeValue = (mask & 16) != 0 ? null : negativeButton;
        // The defaults differ between the two flags: isCancelable falls back to true,
        // isDismissible to false.
        boolean dismissibleValue = (mask & 64) != 0 ? false : isDismissible;
        ViewFactory viewConfigurationValue = (mask & 128) != 0 ? null : viewConfiguration;
        this.title = titleValue;
        this.message = messageValue;
        this.isCancelable = cancelableValue;
        this.positiveButton = positiveValue;
        this.negativeButton = negativeValue;
        this.cancelAction = (mask & 32) != 0 ? null : cancelAction;
        this.isDismissible = dismissibleValue;
        this.viewConfiguration = viewConfigurationValue;
    }

    public Alert(String title, String message, boolean isCancelable, Action positiveButton, Action negativeButton, Function0<Unit> cancelAction, boolean isDismissible, ViewFactory<?> viewConfiguration) {
        this.title = title;
        this.message = message;
        this.isCancelable = isCancelable;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cancelAction = cancelAction;
        this.isDismissible = isDismissible;
        this.viewConfiguration = viewConfiguration;
    }

    public static final class Action {
        public final String title;
        public final Function0<Unit> callback;

        public Action(String title, Function0<Unit> callback) {
            this.title = title;
            this.callback = callback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Action) && Intrinsics.areEqual(this.title, ((Action) obj).title) && Intrinsics.areEqual(this.callback, ((Action) obj).callback);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String titleValue = this.title;
            int callbackHash = 0;
            // Folds with the usual 31 multiplier, counting null as 0; an Action with a null title
            // and a null callback hashes to 0.
            int hash = (titleValue != null ? titleValue.hashCode() : 0) * 31;
            Function0<Unit> callbackValue = this.callback;
            if (callbackValue != null) {
                callbackHash = callbackValue.hashCode();
            }
            return hash + callbackHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Action(title=");
            builder.append(this.title);
            builder.append(", callback=");
            builder.append(this.callback);
            builder.append(")");
            return builder.toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Alert) && Intrinsics.areEqual(this.title, ((Alert) obj).title) && Intrinsics.areEqual(this.message, ((Alert) obj).message) && this.isCancelable == ((Alert) obj).isCancelable && Intrinsics.areEqual(this.positiveButton, ((Alert) obj).positiveButton) && Intrinsics.areEqual(this.negativeButton, ((Alert) obj).negativeButton) && Intrinsics.areEqual(this.cancelAction, ((Alert) obj).cancelAction) && this.isDismissible == ((Alert) obj).isDismissible && Intrinsics.areEqual(this.viewConfiguration, ((Alert) obj).viewConfiguration);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String titleValue = this.title;
        int viewHash = 0;
        // Worked example for the no-argument Alert, where only isCancelable is true: the running
        // value goes 0, 0, 31, 961, 29791, 923521, then 28629151, which is returned because the
        // view adds 0.
        int hash = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String messageValue = this.message;
        int hash2 = (hash + (messageValue != null ? messageValue.hashCode() : 0)) * 31;
        boolean cancelable = this.isCancelable;
        // Starts at 1 and is cleared below when isDismissible is false, so the flag adds 1 or 0,
        // in the same way as cancelableHash.
        int dismissibleHash = 1;
        int cancelableHash = cancelable ? 1 : 0;
        int hash3 = (hash2 + cancelableHash) * 31;
        Action positive = this.positiveButton;
        int hash4 = (hash3 + (positive != null ? positive.hashCode() : 0)) * 31;
        Action negative = this.negativeButton;
        int hash5 = (hash4 + (negative != null ? negative.hashCode() : 0)) * 31;
        Function0<Unit> cancel = this.cancelAction;
        int hash6 = (hash5 + (cancel != null ? cancel.hashCode() : 0)) * 31;
        boolean dismissible = this.isDismissible;
        if (!dismissible) {
            dismissibleHash = 0;
        }
        int hash7 = (hash6 + dismissibleHash) * 31;
        ViewFactory<?> view = this.viewConfiguration;
        if (view != null) {
            viewHash = view.hashCode();
        }
        return hash7 + viewHash;
    }

    @Override
    public String toString() {
        // Writes every final field in declaration order; dismissCallback is not included.
        StringBuilder builder = new StringBuilder("Alert(title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", isCancelable=");
        builder.append(this.isCancelable);
        builder.append(", positiveButton=");
        builder.append(this.positiveButton);
        builder.append(", negativeButton=");
        builder.append(this.negativeButton);
        builder.append(", cancelAction=");
        builder.append(this.cancelAction);
        builder.append(", isDismissible=");
        builder.append(this.isDismissible);
        builder.append(", viewConfiguration=");
        builder.append(this.viewConfiguration);
        builder.append(")");
        return builder.toString();
    }
}
