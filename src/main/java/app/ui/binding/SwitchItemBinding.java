/*
 * Caches the root, two text views and the switch of a toggle row, so SwitchItem can set text and
 * checked state without searching the view tree on every bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_switch layout.
 */
public final class SwitchItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TextView description;

    /**
     * Named itemSwitch to match the view ID that SwitchItem looks up.
     */
    public final Switch itemSwitch;

    public final TextView title;

    public SwitchItemBinding(ConstraintLayout root,
                             TextView description,
                             Switch itemSwitch,
                             TextView title) {
        this.root = root;
        this.description = description;
        this.itemSwitch = itemSwitch;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
