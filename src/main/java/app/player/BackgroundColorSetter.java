/*
 * Wraps ConstraintLayout.setBackgroundColor as a one-argument function bound to one layout, so an
 * emitted color int can be applied directly.
 */
package app.player;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BackgroundColorSetter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BackgroundColorSetter(ConstraintLayout constraintLayout) {
        super(1, constraintLayout, ConstraintLayout.class, "setBackgroundColor", "setBackgroundColor(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The boxed argument is unwrapped through Number, so any numeric box works; a null
        // argument throws.
        int color = ((Number) o).intValue();
        ((ConstraintLayout) this.receiver).setBackgroundColor(color);
        return kotlin.Unit.INSTANCE;
    }
}
