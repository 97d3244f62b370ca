/*
 * Shared click listener whose onClick ignores the click, for views that must have a listener set.
 */
package app.dialog.model;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
