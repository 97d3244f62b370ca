/*
 * Builds the view binding for the assistant dialog by looking up six child views under the
 * captured AssistantView and wrapping them in an AssistantDialogBinding. invoke checks the views
 * in a fixed order: animation, close button, texts container, tip text, tip title, then title. It
 * stops at the first view that is absent. The binding is created only when all six lookups return
 * a view; otherwise invoke throws a NullPointerException that names the missing resource.
 */
package assistant.dialog.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import assistant.dialog.view.AssistantDialogBinding;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.norvinia.assistant_dialog.custom_views.AssistantView;
import com.google.android.material.button.MaterialButton;

public final class DialogBindingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Root that every lookup searches; findViewById matches this view itself and any of its
     * descendants.
     */
    public final AssistantView $assistantView;

    @Override
    public Object invoke() {
        View rootView = this.$assistantView;
        // Id of the view that is checked next; reported if it is missing
        int missingId = com.norvinia.mobile.R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(com.norvinia.mobile.R.id.animationView);
        if (lottieAnimationView != null) {
            // missingId is moved forward just before each lookup, so a lookup that returns null
            // leaves it holding that view's id. For example, a missing close button leaves the
            // close-button id here, and the message names that view.
            missingId = com.norvinia.mobile.R.id.closeButton;
            MaterialButton materialButton = (MaterialButton) rootView.findViewById(com.norvinia.mobile.R.id.closeButton);
            if (materialButton != null) {
                missingId = com.norvinia.mobile.R.id.textsContainer;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(com.norvinia.mobile.R.id.textsContainer);
                if (linearLayout != null) {
                    missingId = com.norvinia.mobile.R.id.tipTextView;
                    TextView textView = (TextView) rootView.findViewById(com.norvinia.mobile.R.id.tipTextView);
                    if (textView != null) {
                        missingId = com.norvinia.mobile.R.id.tipTitleTextView;
                        TextView textView2 = (TextView) rootView.findViewById(com.norvinia.mobile.R.id.tipTitleTextView);
                        if (textView2 != null) {
                            missingId = com.norvinia.mobile.R.id.titleTextView;
                            TextView textView3 = (TextView) rootView.findViewById(com.norvinia.mobile.R.id.titleTextView);
                            if (textView3 != null) {
                                return new AssistantDialogBinding(rootView, lottieAnimationView, materialButton, linearLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/entry name for the message, and
        // throws Resources.NotFoundException if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    public DialogBindingFactory(AssistantView assistantView) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$assistantView = assistantView;
    }
}
