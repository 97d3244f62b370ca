/*
 * Sends a text field's current text to a callback when an editor action fires, then hides the soft
 * keyboard if the field's context is an Activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ViewExtensionsKt;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final EditText editText;

    public DialogEditorActionListener(EditText editText, kotlin.jvm.functions.Function1 callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        Editable text = this.editText.getText();
        // Null is passed when the field has no Editable; the callback runs before the Activity
        // check.
        callback.invoke(text != null ? text.toString() : null);
        Context context = this.editText.getContext();
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        if (activity == null) {
            return true;
        }
        ViewExtensionsKt.hideKeyboard(activity);
        // The action is reported as handled whether or not the keyboard was hidden.
        return true;
    }
}
