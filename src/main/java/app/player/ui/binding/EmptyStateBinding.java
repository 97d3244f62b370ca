/*
 * Holds the views of an empty-state layout: a Lottie animation, one button and a text, plus the
 * root view that getRoot returns.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class EmptyStateBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final AppCompatButton skipAdButton;
    public final View rootView;
    public final TextView textTextView;

    public EmptyStateBinding(View rootView, LottieAnimationView animationView, AppCompatButton buttonAction, TextView text) {
        this.rootView = rootView;
        this.animationView = animationView;
        // The third argument, named buttonAction, is stored as skipAdButton, so callers pass that
        // button in third position.
        this.skipAdButton = buttonAction;
        this.textTextView = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
