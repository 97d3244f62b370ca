package app.player.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton playPauseButton;
    public final AppCompatImageButton repeatButton;
    public final AppCompatImageButton rewindButton;
    /**
     * Filled from the constructor's last argument, progressBar, despite the different name.
     */
    public final ProgressBar loadingBar;
    public final View rootView;

    /**
     * The five buttons come in rewind, play/pause, forward, replay, hide order. All share one
     * type, so a swapped pair still compiles.
     */
    public PlayerControlsBinding(View rootView, AppCompatImageButton buttonRewind, AppCompatImageButton buttonPlayPause, AppCompatImageButton buttonForward, AppCompatImageButton buttonReplay, AppCompatImageButton buttonHide, FrameLayout controlsContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.rewindButton = buttonRewind;
        this.playPauseButton = buttonPlayPause;
        this.forwardButton = buttonForward;
        this.repeatButton = buttonReplay;
        this.closeButton = buttonHide;
        this.loadingBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
