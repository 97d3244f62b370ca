/*
 * Holds the root view, five image buttons and a loading progress bar of the player controls, each
 * stored once by the constructor. getRoot returns the root view.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    public final AppCompatImageButton playPauseButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton previousButton;
    public final AppCompatImageButton listButton;
    public final ProgressBar loadingBar;
    public final View rootView;

    /**
     * The five buttons come in list, next, play/pause, previous, share order. All share one
     * type, so a swapped pair still compiles.
     */
    public PlayerControlsBinding(View rootView, AppCompatImageButton buttonList, AppCompatImageButton buttonNext, AppCompatImageButton buttonPlayPause, AppCompatImageButton buttonPrevious, AppCompatImageButton buttonShare, FrameLayout controlsContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.listButton = buttonList;
        this.nextButton = buttonNext;
        this.playPauseButton = buttonPlayPause;
        this.previousButton = buttonPrevious;
        this.shareButton = buttonShare;
        // The progressBar argument is exposed under the name loadingBar, which is where callers
        // find it.
        this.loadingBar = progressBar;
    }

    @Override
    public View getRoot() {
        // Returns the rootView argument, not any of the buttons.
        return this.rootView;
    }
}
