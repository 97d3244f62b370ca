package app.player.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    public final AppCompatImageButton buttonForward;
    public final AppCompatImageButton buttonHide;
    public final AppCompatImageButton buttonPlayPause;
    public final AppCompatImageButton buttonReplay;
    public final AppCompatImageButton buttonRewind;
    /**
     * Filled from the constructor's last argument, progressBar, despite the different name.
     */
    public final ProgressBar player_media_controller_progress;
    public final View rootView;

    /**
     * The five buttons come in rewind, play/pause, forward, replay, hide order. All share one
     * type, so a swapped pair still compiles.
     */
    public PlayerControlsBinding(View rootView, AppCompatImageButton buttonRewind, AppCompatImageButton buttonPlayPause, AppCompatImageButton buttonForward, AppCompatImageButton buttonReplay, AppCompatImageButton buttonHide, FrameLayout controlsContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonRewind = buttonRewind;
        this.buttonPlayPause = buttonPlayPause;
        this.buttonForward = buttonForward;
        this.buttonReplay = buttonReplay;
        this.buttonHide = buttonHide;
        this.player_media_controller_progress = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
