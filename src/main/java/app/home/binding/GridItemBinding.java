/*
 * Holds the views of one grid cell as built by EquallySizedGridItem: the LinearLayout root, the
 * image and the caption. getRoot returns the root, and bind reads the other two.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class GridItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final TextView textView;

    public GridItemBinding(LinearLayout rootView, CardView cardView, AppCompatImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
