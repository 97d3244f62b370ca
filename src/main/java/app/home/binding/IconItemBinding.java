/*
 * Holds the views of an icon row: a LinearLayout root with an image and a text view. The
 * constructor stores them as given, and getRoot returns the root.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final TextView textView;

    public IconItemBinding(LinearLayout rootView, AppCompatImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
