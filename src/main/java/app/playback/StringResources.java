/*
 * Wraps a Context to resolve colours, strings and format strings by resource id, so callers do not
 * hold the Context themselves.
 */
package app.playback;

import android.content.Context;

import java.util.Arrays;

public final class StringResources {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    public final int getColor(int id) {
        return androidx.core.content.ContextCompat.getColor(this.context, id);
    }

    public final String getString(int id) {
        String string = this.context.getString(id);
        return string;
    }

    public final String getFormattedString(int id, Object... formatArgs) {
        // The varargs array is copied before it is passed as format arguments to
        // Context.getString.
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        String string = this.context.getString(id, copyOf);
        return string;
    }
}
