/*
 * Reports a Size snapshot of the screen. The width comes from DialogUtilsKt.getScreenWidth and the
 * height from the system display metrics in pixels.
 */
package app.playback;

import android.content.res.Resources;

import app.analytics.event.Size;
import app.dialog.DialogUtilsKt;
import app.interest.impl.KeyProvider;

public final class WindowSizeProvider implements KeyProvider {
    @Override
    public Size getSnapshot() {
        return new Size(DialogUtilsKt.getScreenWidth(), Resources.getSystem().getDisplayMetrics().heightPixels);
    }
}
