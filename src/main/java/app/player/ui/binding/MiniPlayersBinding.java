/*
 * Holds two MiniPlayerView references and exposes the first one as the binding's root.
 */
package app.player.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norvinia.player.custom_views.MiniPlayerView;

public final class MiniPlayersBinding implements ViewBinding {
    public final MiniPlayerView firstPlayer;
    public final MiniPlayerView secondPlayer;

    public MiniPlayersBinding(MiniPlayerView firstPlayer, MiniPlayerView secondPlayer) {
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    @Override
    public View getRoot() {
        // Only firstPlayer is the root; secondPlayer is reached through its field alone.
        return this.firstPlayer;
    }
}
