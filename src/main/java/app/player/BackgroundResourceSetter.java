/*
 * Wraps View.setBackgroundResource as a one-argument function bound to one view, applying each
 * emitted drawable resource id as its background.
 */
package app.player;

import android.view.View;

public final class BackgroundResourceSetter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BackgroundResourceSetter(View view) {
        super(1, view, View.class, "setBackgroundResource", "setBackgroundResource(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails here with a NullPointerException.
        int resId = ((Number) o).intValue();
        ((View) this.receiver).setBackgroundResource(resId);
        return kotlin.Unit.INSTANCE;
    }
}
