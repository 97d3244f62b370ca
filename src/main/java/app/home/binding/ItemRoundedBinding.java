/*
 * Holds the three views of a rounded feed item, passed in by the inflating code, and returns the
 * LinearLayout as the binding's root.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_rounded: a round image and its title.
 */
public final class ItemRoundedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView imageView;
    public final TextView textView;

    /**
     * References are stored as given, without null checks.
     */
    public ItemRoundedBinding(LinearLayout rootView, AppCompatImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
