/*
 * View binding that keeps a root view and its Lottie animation view, returning the root from
 * getRoot.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewHolder implements ViewBinding {
    public final LottieAnimationView lottieView;
    public final View rootView;

    /**
     * Arguments are root, animation view, then a text view.
     */
    public LottieViewHolder(View rootView, LottieAnimationView lottieAnimationView, TextView textView) {
        this.rootView = rootView;
        this.lottieView = lottieAnimationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
