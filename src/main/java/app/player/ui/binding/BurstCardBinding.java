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
    public final TextView artistText;
    public final AppCompatButton buttonLike;
    public final AppCompatImageButton buttonShare;
    public final AppCompatImageButton buttonSkip;
    public final ConstraintLayout contentContainer;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final CardView rootView;
    public final TextView source;
    public final TextView time;
    public final TextView title;

    /**
     * The five TextView arguments are positional: source, title, countText, artistText, time. A
     * swapped pair compiles and shows text in the wrong view.
     */
    public BurstCardBinding(CardView rootView, AppCompatButton buttonLike, TextView source, TextView title, ProgressBar progressBar, TextView countText, AppCompatImageButton buttonShare, AppCompatImageButton buttonSkip, ConstraintLayout contentContainer, TextView artistText, TextView time) {
        this.rootView = rootView;
        this.buttonLike = buttonLike;
        this.source = source;
        this.title = title;
        this.progressBar = progressBar;
        this.countText = countText;
        this.buttonShare = buttonShare;
        this.buttonSkip = buttonSkip;
        this.contentContainer = contentContainer;
        this.artistText = artistText;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
