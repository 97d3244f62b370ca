/*
 * Looks up the ad overlay's animation, skip button and text children and wraps them, with the root
 * view, in an EmptyStateBinding. The lookups run in a fixed order and stop at the first missing
 * view.
 */
package app.player.playlist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.norvinia.mobile.R;
import com.norvinia.player.custom_views.AdOverlayView;

import app.player.ui.binding.EmptyStateBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdOverlayViewBinder extends Lambda implements Function0 {

    public final AdOverlayView adOverlayView;

    public AdOverlayViewBinder(AdOverlayView adOverlayView) {
        super(0);
        this.adOverlayView = adOverlayView;
    }

    // Binds the child views; throws if a required one is missing.
    @Override
    public Object invoke() {
        View rootView = this.adOverlayView;

        // viewId always holds the id being looked up, so a failed lookup names that view in the
        // error; for example, a missing skip button leaves viewId at R.id.skipAdButton.
        int viewId = R.id.animationView;
        LottieAnimationView animationView = rootView.findViewById(R.id.animationView);

        if (animationView != null) {
            viewId = R.id.skipAdButton;
            AppCompatButton skipAdButton = rootView.findViewById(R.id.skipAdButton);
            if (skipAdButton != null) {
                viewId = R.id.textTextView;
                TextView textView = rootView.findViewById(R.id.textTextView);
                if (textView != null) {
                    return new EmptyStateBinding(rootView, animationView, skipAdButton, textView);
                }
            }
        }

        // getResourceName gives the full "package:type/entry" name, so the error points to the
        // exact layout id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
