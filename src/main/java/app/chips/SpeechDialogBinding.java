/*
 * Builds a LottieImageHolder for a SpeechDialogView on demand. It looks up five child views by ID
 * inside the view and passes them, with the view itself, to the holder's constructor. As a
 * zero-argument Kotlin function it can be passed wherever a Function0 is expected, and each invoke
 * repeats the lookups. If any child is absent, it throws a NullPointerException that names the
 * resource of the first ID that was not found.
 */
package app.chips;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norvinia.base.custom_views.SpeechDialogView;
import com.norvinia.mobile.R;

import app.viewholder.LottieImageHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SpeechDialogBinding extends Lambda<LottieImageHolder> implements Function0<LottieImageHolder> {
    public final SpeechDialogView $this_binding;

    public SpeechDialogBinding(SpeechDialogView speechDialogView) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.$this_binding = speechDialogView;
    }

    @Override // kotlin.jvm.functions.Function0
    public LottieImageHolder invoke() {
        View view = this.$this_binding;
        // i is set to each ID just before that ID is looked up, so after a failed lookup it names
        // the missing view in the thrown message. The container ID comes from a different
        // package's R class than the other IDs.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animationView);
        if (lottieAnimationView != null) {
            i = com.karumi.dexter.R.id.container;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(com.karumi.dexter.R.id.container);
            if (frameLayout != null) {
                i = R.id.imageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
                if (appCompatImageView != null) {
                    i = R.id.searchQueryTextView;
                    TextView textView = (TextView) view.findViewById(R.id.searchQueryTextView);
                    if (textView != null) {
                        i = R.id.titleTextView;
                        TextView textView2 = (TextView) view.findViewById(R.id.titleTextView);
                        if (textView2 != null) {
                            return new LottieImageHolder(view, lottieAnimationView, frameLayout, appCompatImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
