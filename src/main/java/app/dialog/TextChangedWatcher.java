/*
 * Reports each text change to a callback as a String taken in onTextChanged; the before and after
 * hooks do nothing, and null sequences are skipped.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangedWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function1 callback;

    public TextChangedWatcher(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            // A String is passed because the live sequence can change after this call.
            this.callback.invoke(charSequence.toString());
        }
    }
}
