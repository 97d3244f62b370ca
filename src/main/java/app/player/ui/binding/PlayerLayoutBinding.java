package app.player.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the left and right frame layouts. getRoot returns rootLayout, the constructor's first
 * argument.
 */
public final class PlayerLayoutBinding implements ViewBinding {
    public final FrameLayout leftFrameLayout;
    public final FrameLayout rightFrameLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional: root, content, left, right.
     */
    public PlayerLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout leftFrameLayout, FrameLayout rightFrameLayout) {
        this.rootLayout = rootLayout;
        this.leftFrameLayout = leftFrameLayout;
        this.rightFrameLayout = rightFrameLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
