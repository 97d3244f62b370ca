/*
 * Holds a title view and a description view under a ConstraintLayout root. TitleDescriptionItem
 * looks both up once and throws if either is absent, so neither field is null when built that way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_title_description layout.
 */
public final class TitleDescriptionBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TextView description;

    public final TextView title;

    public TitleDescriptionBinding(ConstraintLayout root,
                                   TextView description, TextView title) {
        this.root = root;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
