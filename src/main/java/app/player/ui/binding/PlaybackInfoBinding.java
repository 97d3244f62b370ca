package app.player.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the playback info panel's views. getRoot returns rootView.
 */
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
     * Argument order differs from field order, and several arguments share a type: two
     * AppCompatButtons, three AppCompatImageButtons, two TextViews and two LinearLayouts. A swap
     * compiles yet binds the wrong view.
     */
    public PlaybackInfoBinding(View rootView, AppCompatButton buttonRateDown, TextView textTitle, LinearLayout containerVolume, LinearLayout containerFiller, AppCompatImageView imageCover, AppCompatImageButton buttonPlayPause, AppCompatImageButton buttonNextTrack, AppCompatImageButton buttonPrevTrack, ProgressBar loadingScreen, TextView textSubtitle, AppCompatButton buttonRateUp) {
        this.rootView = rootView;
        this.actionButton = buttonRateDown;
        this.adOverlayTextTextView = textTitle;
        this.adOverlayView = containerVolume;
        this.containerView = containerFiller;
        this.logoImageView = imageCover;
        this.nextButton = buttonPlayPause;
        this.playPauseButton = buttonNextTrack;
        this.previousButton = buttonPrevTrack;
        this.progressBar = loadingScreen;
        this.showNameTextView = textSubtitle;
        this.skipAdButton = buttonRateUp;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
