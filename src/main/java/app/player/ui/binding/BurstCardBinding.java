package app.player.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, and getRoot returns that typed field.
 */
public final class BurstCardBinding implements ViewBinding {
    public final TextView timeTextView;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton likeButton;
    public final AppCompatImageButton rewindButton;
    public final ConstraintLayout rootLinearLayout;
    public final TextView keepListeningButton;
    public final ProgressBar fullShowProgressBar;
    public final CardView cardView;
    public final TextView bottomSubtitleTextView;
    public final TextView titleTextView;
    public final TextView bottomTitleTextView;

    /**
     * The five TextView arguments are positional: source, title, countText, artistText, time. A
     * swapped pair compiles and shows text in the wrong view.
     */
    public BurstCardBinding(CardView rootView, AppCompatButton buttonLike, TextView source, TextView title, ProgressBar progressBar, TextView countText, AppCompatImageButton buttonShare, AppCompatImageButton buttonSkip, ConstraintLayout contentContainer, TextView artistText, TextView time) {
        this.cardView = rootView;
        this.actionButton = buttonLike;
        this.bottomSubtitleTextView = source;
        this.bottomTitleTextView = title;
        this.fullShowProgressBar = progressBar;
        this.keepListeningButton = countText;
        this.likeButton = buttonShare;
        this.rewindButton = buttonSkip;
        this.rootLinearLayout = contentContainer;
        this.timeTextView = artistText;
        this.titleTextView = time;
    }

    @Override
    public View getRoot() {
        return this.cardView;
    }
}
