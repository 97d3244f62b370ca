/*
 * Binds a layout whose root is the title TextView itself; TitleItem passes that one view as both
 * root and text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of the item_title layout.
 */
public final class TitleBinding implements androidx.viewbinding.ViewBinding {
    public final TextView root;

    public final TextView text;

    public TitleBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
