/*
 * View binding for a swipeable row: it keeps the row's views in final fields and reports the outer
 * SwipeLayout as its root.
 */
package app.swipe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class SwipeViewHolder implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView subtitleView;

    /**
     * A second SwipeLayout held alongside the root; getRoot never returns it.
     */
    @NonNull
    public final SwipeLayout swipeLayoutAlt;

    @NonNull
    public final View actionView;

    @NonNull
    public final TextView actionLabel;

    public SwipeViewHolder(@NonNull SwipeLayout swipeLayout,
                    @NonNull AppCompatImageView iconView,
                    @NonNull AppCompatImageView iconViewAlt,
                    @NonNull TextView titleView,
                    @NonNull View separatorView,
                    @NonNull TextView subtitleView,
                    @NonNull SwipeLayout swipeLayoutAlt,
                    @NonNull View actionView,
                    @NonNull TextView actionLabel) {
        this.swipeLayout = swipeLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.separatorView = separatorView;
        this.subtitleView = subtitleView;
        this.swipeLayoutAlt = swipeLayoutAlt;
        this.actionView = actionView;
        this.actionLabel = actionLabel;
    }

    @Override
    public View getRoot() {
        // Always the swipeLayout passed to the constructor, so that view is what a parent or
        // holder attaches.
        return swipeLayout;
    }

}
