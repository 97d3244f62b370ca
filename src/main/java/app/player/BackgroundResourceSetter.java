package app.player;

import android.view.View;

/**
 * Sets a drawable resource id as the background of the bound view.
 */
public final class BackgroundResourceSetter extends c0.n.c.h implements c0.n.b.l {
    public BackgroundResourceSetter(View view) {
        super(1, view, View.class, "setBackgroundResource", "setBackgroundResource(I)V", 0);
    }

    @Override
    public Object m(Object o) {
        int resId = ((Number) o).intValue();
        ((View) this.h).setBackgroundResource(resId);
        return c0.i.a;
    }
}
