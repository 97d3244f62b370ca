/*
 * Holds the views of a card item whose root is a CardView: a title, an image and a subtitle. The
 * constructor keeps the root and these three views, and getRoot returns that root.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
    public final CardView rootView;

    public final TextView titleTextView;

    public final AppCompatImageView imageView;

    public final TextView subtitleTextView;

    public CardItemBinding(CardView rootView, CardView cardView, TextView titleTextView,
                           AppCompatImageView imageView, TextView subtitleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
