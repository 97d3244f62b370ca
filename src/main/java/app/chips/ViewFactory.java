/*
 * Declares a factory that creates a View of type V from a Context.
 */
package app.chips;

import android.content.Context;
import android.view.View;

public interface ViewFactory<V extends View> {
    V create(Context context);
}
