/*
 * Builds GradientDrawables from ColorSpec lists. createGradient resolves each spec to a color int
 * against a context, then applies the orientation and corner radius. toBottomFocusedGradient feeds
 * it a top-to-bottom list of a VerticalGradient's colors.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.analytics.event.ColorSpec;
import app.analytics.event.VerticalGradient;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.ViewExtensionsKt;

public final class GradientUtilsKt {
    public static final GradientDrawable createGradient(Context context, GradientDrawable.Orientation orientation, float f, ColorSpec[] colorSpecs) {
        // Colors are boxed into a list, then copied into an int array in the same order, because
        // GradientDrawable takes an int[].
        ArrayList colorList = new ArrayList(colorSpecs.length);
        for (ColorSpec colorSpec : colorSpecs) {
            colorList.add(Integer.valueOf(ViewExtensionsKt.colorInt(colorSpec, context)));
        }
        int[] colors = new int[colorList.size()];
        int index = 0;
        Iterator iterator = colorList.iterator();
        while (iterator.hasNext()) {
            colors[index] = ((Number) iterator.next()).intValue();
            index++;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(f);
        return gradientDrawable;
    }

    public static final GradientDrawable toBottomFocusedGradient(VerticalGradient verticalGradient, Context context, float f) {
        Intrinsics.checkNotNullParameter(verticalGradient, "$this$toBottomFocused");
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        ColorSpec colorSpec = verticalGradient.top;
        // Repeating the top color makes the top half solid and blends into the bottom color over
        // the lower half; the three colors sit at offsets 0, 0.5 and 1.
        return createGradient(context, orientation, f, new ColorSpec[]{colorSpec, colorSpec, verticalGradient.bottom});
    }
}
