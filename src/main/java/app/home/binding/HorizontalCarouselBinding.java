/*
 * Wraps a carousel whose root is its RecyclerView. HorizontalCarouselItem passes the same view for
 * both fields, so getRoot and recyclerView give back one object.
 */
package app.home.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalCarouselBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView recyclerView;

    public HorizontalCarouselBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
