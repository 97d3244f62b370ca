/*
 * View binding for a layout with a Lottie animation, an image, and title and subtitle texts. It
 * keeps those views as fields, and getRoot returns the root.
 */
package app.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieImageHolder implements ViewBinding {
    public final AppCompatImageView imageView;
    public final LottieAnimationView lottieView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View rootView;

    /**
     * Takes six views in the order root, animation, frame, image, title, subtitle. The frame sits
     * between the animation and the image, so callers must keep that position.
     */
    public LottieImageHolder(View root, LottieAnimationView lottieAnimationView, FrameLayout frameLayout, AppCompatImageView image, TextView title, TextView subtitle) {
        this.rootView = root;
        this.lottieView = lottieAnimationView;
        this.imageView = image;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
