/*
 * Holds the views of a single full-width feed item as supplied by the inflating code; getRoot
 * returns the LinearLayout that contains them.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_single: a full-width image with an optional icon, a title and a bottom text.
 */
public final class ItemSingleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView bottomTextView;
    /**
     * A separate image view from imageView, so the icon and the main image are set independently.
     */
    public final AppCompatImageView iconImageView;
    public final AppCompatImageView imageView;
    public final TextView textTextView;

    /**
     * Fields are assigned as passed, with no null checks.
     */
    public ItemSingleBinding(LinearLayout rootView, TextView bottomTextView, AppCompatImageView iconImageView, AppCompatImageView imageView, TextView textTextView) {
        this.rootView = rootView;
        this.bottomTextView = bottomTextView;
        this.iconImageView = iconImageView;
        this.imageView = imageView;
        this.textTextView = textTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
