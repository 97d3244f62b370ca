/*
 * Stateless supplier of half the width returned by getScreenWidth, shared through INSTANCE.
 */
package app.interests.keywords;

import app.dialog.DialogUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HalfScreenWidthProvider extends Lambda<Integer> implements Function0<Integer>
{
    public static final HalfScreenWidthProvider INSTANCE = new HalfScreenWidthProvider();

    @Override
    public Integer invoke() {
        // Integer division rounds down, so a width of 1081 gives 540.
        return DialogUtilsKt.getScreenWidth() / 2;
    }

    public HalfScreenWidthProvider() {
        super(0);
    }
}
