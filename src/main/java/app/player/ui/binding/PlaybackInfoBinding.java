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
    public final AppCompatImageButton buttonNextTrack;
    public final AppCompatImageButton buttonPlayPause;
    public final AppCompatImageButton buttonPrevTrack;
    public final AppCompatButton buttonRateDown;
    public final AppCompatButton buttonRateUp;
    public final LinearLayout containerFiller;
    public final LinearLayout containerVolume;
    public final AppCompatImageView imageCover;
    public final ProgressBar loadingScreen;
    public final View rootView;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Argument order differs from field order, and several arguments share a type: two
     * AppCompatButtons, three AppCompatImageButtons, two TextViews and two LinearLayouts. A swap
     * compiles yet binds the wrong view.
     */
    public PlaybackInfoBinding(View rootView, AppCompatButton buttonRateDown, TextView textTitle, LinearLayout containerVolume, LinearLayout containerFiller, AppCompatImageView imageCover, AppCompatImageButton buttonPlayPause, AppCompatImageButton buttonNextTrack, AppCompatImageButton buttonPrevTrack, ProgressBar loadingScreen, TextView textSubtitle, AppCompatButton buttonRateUp) {
        this.rootView = rootView;
        this.buttonRateDown = buttonRateDown;
        this.textTitle = textTitle;
        this.containerVolume = containerVolume;
        this.containerFiller = containerFiller;
        this.imageCover = imageCover;
        this.buttonPlayPause = buttonPlayPause;
        this.buttonNextTrack = buttonNextTrack;
        this.buttonPrevTrack = buttonPrevTrack;
        this.loadingScreen = loadingScreen;
        this.textSubtitle = textSubtitle;
        this.buttonRateUp = buttonRateUp;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
