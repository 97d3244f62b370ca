/*
 * Binds the button layout, exposing a root and a button field; ButtonItem passes the same
 * AppCompatButton for both, so the two fields refer to one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the views of the item_button layout.
 */
public final class ButtonPairBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatButton root;

    public final AppCompatButton button;

    public ButtonPairBinding(AppCompatButton root, AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
