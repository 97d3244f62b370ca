/*
 * Holds the views of a playback-info panel as fields set once by the constructor. These are three
 * playback image buttons, two plain buttons, two linear layouts, a logo image, a progress bar and
 * two text views. getRoot returns the separate rootView argument rather than either linear layout.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PlaybackInfoBinding implements ViewBinding {
    public final AppCompatImageButton playPauseButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton previousButton;
    public final AppCompatButton actionButton;
    public final AppCompatButton skipAdButton;
    public final LinearLayout containerView;
    public final LinearLayout adOverlayView;
    public final AppCompatImageView logoImageView;
    public final ProgressBar progressBar;
    public final View rootView;
    public final TextView showNameTextView;
    public final TextView adOverlayTextTextView;

    /**
     * After rootView the arguments follow the alphabetical order of their names, not the field
     * order above. Three arguments share the AppCompatImageButton type (next, play/pause,
     * previous) and two share AppCompatButton (action first, skipAd last), so a swapped pair still
     * compiles.
     */
    public PlaybackInfoBinding(View rootView, AppCompatButton actionButton, TextView adOverlayTextTextView, LinearLayout adOverlayView, LinearLayout containerView, AppCompatImageView logoImageView, AppCompatImageButton nextButton, AppCompatImageButton playPauseButton, AppCompatImageButton previousButton, ProgressBar progressBar, TextView showNameTextView, AppCompatButton skipAdButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.adOverlayTextTextView = adOverlayTextTextView;
        this.adOverlayView = adOverlayView;
        this.containerView = containerView;
        this.logoImageView = logoImageView;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.showNameTextView = showNameTextView;
        this.skipAdButton = skipAdButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
