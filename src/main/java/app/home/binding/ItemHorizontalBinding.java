/*
 * Holds references to the views of a horizontal feed card, handed in by whoever inflated the
 * layout, and exposes the LinearLayout root as the binding's root view.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_horizontal: an image with a gradient and title over it, and a bottom text.
 */
public final class ItemHorizontalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView bottomTextView;
    public final FrameLayout gradientView;
    public final AppCompatImageView imageView;
    public final TextView textView;

    /**
     * Stores each reference as given, with no checks, so a null view passed here stays null in its
     * field.
     */
    public ItemHorizontalBinding(LinearLayout rootView, TextView bottomTextView, FrameLayout gradientView, AppCompatImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.bottomTextView = bottomTextView;
        this.gradientView = gradientView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
