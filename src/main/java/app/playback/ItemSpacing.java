/*
 * Describes list item spacing as one of three kinds: Auto, a dp size or a dimension resource.
 * toPixels branches on the concrete subclass and converts the spacing to whole pixels for a given
 * Context.
 */
package app.playback;

import android.content.Context;

import app.ui.ViewExtensionsKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class ItemSpacing {
    public ItemSpacing() {}

    public final int toPixels(Context context) {
        float pixels;
        // Auto yields 0, and Dp returns dpToPx's int at once. Res reads a float dimension that the
        // final cast truncates toward zero, so 12.7 becomes 12.
        if (this instanceof Auto) {
            pixels = 0.0F;
        } else {
            if (this instanceof Dp) {
                return ViewExtensionsKt.dpToPx(((Dp) this).size, context);
            }
            if (!(this instanceof Res)) {
                // Any other subclass of this open class reaches here and throws.
                throw new NoWhenBranchMatchedException();
            }
            pixels = context.getResources().getDimension(((Res) this).resId);
        }
        return (int) pixels;
    }

    public static final class Auto extends ItemSpacing {
        /**
         * Protected, so only code in this package or in a subclass can create an Auto.
         */
        protected Auto() {
            super();
        }
    }

    public static final class Dp extends ItemSpacing {
        public final float size;

        public Dp(float size) {
            super();
            this.size = size;
        }
    }

    public static final class Res extends ItemSpacing {
        public final int resId;

        public Res(int resId) {
            super();
            this.resId = resId;
        }
    }
}
