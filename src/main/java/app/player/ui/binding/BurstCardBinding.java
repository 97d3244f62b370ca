/*
 * Holds direct references to the eleven views of one burst card, so callers reach them through
 * fields instead of looking them up by id. The constructor only stores its arguments. getRoot
 * reports the CardView, not the inner ConstraintLayout, as the top of the layout.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BurstCardBinding implements ViewBinding {
    public final TextView timeTextView;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton likeButton;
    public final AppCompatImageButton rewindButton;
    /**
     * Typed as ConstraintLayout whatever its name says, so code that treats it as a LinearLayout
     * will not compile.
     */
    public final ConstraintLayout rootLinearLayout;
    /**
     * A TextView, not a button type, so it gets only the TextView API despite its name.
     */
    public final TextView keepListeningButton;
    /**
     * The card's single progress bar; the constructor sets it from the fifth argument.
     */
    public final ProgressBar fullShowProgressBar;
    public final CardView cardView;
    public final TextView bottomSubtitleTextView;
    public final TextView titleTextView;
    public final TextView bottomTitleTextView;

    /**
     * The five TextView arguments are positional: bottomSubtitle, bottomTitle, keepListening, time,
     * title. A swapped pair compiles and shows text in the wrong view.
     */
    public BurstCardBinding(CardView cardView, AppCompatButton actionButton, TextView bottomSubtitleTextView, TextView bottomTitleTextView, ProgressBar fullShowProgressBar, TextView keepListeningButton, AppCompatImageButton likeButton, AppCompatImageButton rewindButton, ConstraintLayout rootLinearLayout, TextView timeTextView, TextView titleTextView) {
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.bottomSubtitleTextView = bottomSubtitleTextView;
        this.bottomTitleTextView = bottomTitleTextView;
        this.fullShowProgressBar = fullShowProgressBar;
        this.keepListeningButton = keepListeningButton;
        this.likeButton = likeButton;
        this.rewindButton = rewindButton;
        this.rootLinearLayout = rootLinearLayout;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        // Returns the card itself, which is also exposed as cardView, so the root and that field
        // are the same object.
        return this.cardView;
    }
}
