/*
 * Holds the views of an action row: a LinearLayout root with a title, two image views and a
 * subtitle, all supplied through the constructor. It only stores these references, and getRoot
 * hands back the root for the caller to attach.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ActionItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleTextView;

    public final AppCompatImageView firstImageView;

    public final AppCompatImageView secondImageView;

    public final TextView subtitleTextView;

    public ActionItemBinding(LinearLayout rootView, TextView titleTextView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, TextView subtitleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
