/*
 * Holds the Android Context passed to its constructor, unchanged, in a public final field.
 */
package app.playback;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
