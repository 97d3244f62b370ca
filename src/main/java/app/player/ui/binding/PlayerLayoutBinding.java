/*
 * Holds the player layout's root ConstraintLayout and two FrameLayouts. Each frame is reachable
 * under two field names that point at the same object.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlayerLayoutBinding implements ViewBinding {
    public final FrameLayout leftFrameLayout;
    public final FrameLayout rightFrameLayout;
    public final ConstraintLayout rootLayout;
    // The names the player's listeners use: leftFrame holds the full player, rightFrame the mini player.
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public PlayerLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout leftFrameLayout, FrameLayout rightFrameLayout) {
        this.rootLayout = rootLayout;
        this.leftFrameLayout = leftFrameLayout;
        this.rightFrameLayout = rightFrameLayout;
        // leftFrame and leftFrameLayout hold the same view, as do rightFrame and rightFrameLayout;
        // a change made through either name shows through the other.
        this.leftFrame = leftFrameLayout;
        this.rightFrame = rightFrameLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
