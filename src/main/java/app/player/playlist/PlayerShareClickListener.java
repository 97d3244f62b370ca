/*
 * On click, wraps the player's share button in a PopupView and passes it to the share callback of
 * the player's current configuration control. The configuration is read at click time. A null
 * configuration, control or callback makes the click do nothing.
 */
package app.player.playlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.norvinia.player.custom_views.PlayerView;

import app.dialog.model.PopupView;
import app.player.ui.binding.PlayerControlsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerShareClickListener implements View.OnClickListener {

    public final PlayerControlsBinding binding;
    public final PlayerView playerView;

    public PlayerShareClickListener(PlayerControlsBinding binding, PlayerView playerView) {
        this.binding = binding;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        PlayerView.Configuration state = playerView.configuration;
        if (state != null) {
            PlayerView.Control control = state.control;
            if (control != null) {
                Function1<PopupView, Unit> shareCallback = control.shareCallback;
                if (shareCallback != null) {
                    AppCompatImageButton shareButton = binding.shareButton;
                    Intrinsics.checkNotNullExpressionValue(shareButton, "shareButton");
                    // The PopupView is built from the binding's share button, not from the clicked
                    // view argument, so the same button is used even if this listener is set on
                    // another view.
                    Unit unit = shareCallback.invoke(new PopupView(shareButton));
                }
            }
        }

    }
}
