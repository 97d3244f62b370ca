/*
 * View binding that keeps a row's root view, its EditText and its icon image for direct access.
 */
package app.viewholder;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class InputHolder implements ViewBinding {
    public final EditText inputField;
    public final AppCompatImageView iconView;
    public final View rootView;

    /**
     * Arguments are root, text field, then icon; getRoot returns the first.
     */
    public InputHolder(View root, EditText textInput, AppCompatImageView appCompatImageView) {
        this.rootView = root;
        this.inputField = textInput;
        this.iconView = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
