/*
 * Holds the views of a playlist row: a LinearLayout root, a title, a FrameLayout container, an
 * image and a subtitle. The constructor only stores these references, and getRoot returns the root
 * for the caller to attach.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class PlaylistItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleTextView;

    public final FrameLayout containerLayout;

    public final AppCompatImageView imageView;

    public final TextView subtitleTextView;

    public PlaylistItemBinding(LinearLayout rootView, TextView titleTextView, FrameLayout containerLayout, AppCompatImageView imageView, TextView subtitleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
