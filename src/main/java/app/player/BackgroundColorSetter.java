package app.player;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sets a color int from each emission as the background of the bound layout.
 */
public final class BackgroundColorSetter extends c0.n.c.h implements c0.n.b.l {
    public BackgroundColorSetter(ConstraintLayout constraintLayout) {
        super(1, constraintLayout, ConstraintLayout.class, "setBackgroundColor", "setBackgroundColor(I)V", 0);
    }

    @Override
    public Object m(Object o) {
        int color = ((Number) o).intValue();
        ((ConstraintLayout) this.h).setBackgroundColor(color);
        return c0.i.a;
    }
}
