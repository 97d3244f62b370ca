/*
 * Describes a snackbar: its text, action button label and callback, display time, and an
 * onDismissed action. SnackbarCallback runs onDismissed when the bar goes away for any reason
 * other than the button. Instances are immutable values, with equality and hashing over all five
 * fields.
 */
package app.dialog.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarMessage {
    public final String text;
    public final String buttonText;
    public final long dismissTime;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> buttonCallback;

    // Bit 4 of mask selects the default dismiss time; onDismissed is always left unset.
    public SnackbarMessage(String text, String buttonText, long dismissTime, Function0<Unit> onDismissed, Function0<Unit> buttonCallback, int mask) {
        // Only bit 4 is read. Example: mask 4 with dismissTime 0 stores 5000, while a mask without
        // bit 4 keeps the given time as is, even 0.
        long resolvedDismissTime = (mask & 4) != 0 ? 5000 : dismissTime;
        this.text = text;
        this.buttonText = buttonText;
        this.dismissTime = resolvedDismissTime;
        this.onDismissed = null;
        // buttonCallback is stored as passed; SnackbarCallback invokes it without a null check
        // when the action button dismisses the bar.
        this.buttonCallback = buttonCallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SnackbarMessage) && Intrinsics.areEqual(this.text, ((SnackbarMessage) obj).text) && Intrinsics.areEqual(this.buttonText, ((SnackbarMessage) obj).buttonText) && this.dismissTime == ((SnackbarMessage) obj).dismissTime && Intrinsics.areEqual(this.onDismissed, ((SnackbarMessage) obj).onDismissed) && Intrinsics.areEqual(this.buttonCallback, ((SnackbarMessage) obj).buttonCallback);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String textValue = this.text;
        int callbackHash = 0;
        int hash = (textValue != null ? textValue.hashCode() : 0) * 31;
        String buttonTextValue = this.buttonText;
        int hash2 = (hash + (buttonTextValue != null ? buttonTextValue.hashCode() : 0)) * 31;
        // Long.hashCode folds the 64-bit time into an int by XORing its high and low halves.
        int longHash = Long.hashCode(this.dismissTime);
        Function0<Unit> dismissed = this.onDismissed;
        int hash3 = (((hash2 + longHash) * 31) + (dismissed != null ? dismissed.hashCode() : 0)) * 31;
        Function0<Unit> callback = this.buttonCallback;
        if (callback != null) {
            callbackHash = callback.hashCode();
        }
        return hash3 + callbackHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SnackbarMessage(text=");
        builder.append(this.text);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", dismissTime=");
        builder.append(this.dismissTime);
        builder.append(", onDismissed=");
        builder.append(this.onDismissed);
        builder.append(", buttonCallback=");
        builder.append(this.buttonCallback);
        builder.append(")");
        return builder.toString();
    }
}
