/*
 * Holds the Android Context it was built with in a public final field.
 */
package app.playback;

import android.content.Context;

public final class ViewContext {
    public final Context context;

    public ViewContext(Context context) {
        this.context = context;
    }
}
