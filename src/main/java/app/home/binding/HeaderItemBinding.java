/*
 * Holds the three text views of a header row. HeaderItem.initializeViewBinding creates it only
 * after each lookup succeeds, so none is null on that path. getRoot returns the LinearLayout root.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView buttonTextView;

    public final TextView headerTextView;

    public final TextView subtitleTextView;

    public HeaderItemBinding(LinearLayout rootView, TextView buttonTextView, TextView headerTextView, TextView subtitleTextView) {
        this.rootView = rootView;
        this.buttonTextView = buttonTextView;
        this.headerTextView = headerTextView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
