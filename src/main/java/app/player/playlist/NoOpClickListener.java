/*
 * Shared stateless click listener that ignores every click, reusable through INSTANCE.
 */
package app.player.playlist;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {}
}
