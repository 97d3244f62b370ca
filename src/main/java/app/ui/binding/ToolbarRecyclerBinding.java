/*
 * Groups a LinearLayout root with the toolbar and RecyclerView it contains, so a screen can reach
 * both children directly; getRoot returns the LinearLayout as the view to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;

/**
 * Holds the views of a layout with a toolbar above a list.
 */
public final class ToolbarRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    /**
     * Typed as AppToolbar, so callers reach that class's methods without casting.
     */
    public final AppToolbar toolbar;

    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding(LinearLayout root, AppToolbar toolbar,
                                  RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
