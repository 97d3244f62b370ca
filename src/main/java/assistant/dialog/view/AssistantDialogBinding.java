/*
 * Holds the root view of the assistant dialog layout together with its six child views, as
 * produced by DialogBindingFactory once every lookup succeeds. All fields are final and set once
 * in the constructor, and getRoot hands back the root to meet the ViewBinding contract.
 */
package assistant.dialog.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class AssistantDialogBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final LottieAnimationView animationView;
    public final MaterialButton closeButton;
    public final LinearLayout textsContainer;
    public final TextView tipTextView;
    public final TextView tipTitleTextView;
    public final TextView titleTextView;

    /**
     * Argument order must match the caller: animation, close button, texts container, tip text,
     * tip title, then title. The three TextView arguments share one type, so swapping them would
     * still compile.
     */
    public AssistantDialogBinding(View view, LottieAnimationView lottieAnimationView, MaterialButton materialButton, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.animationView = lottieAnimationView;
        this.closeButton = materialButton;
        this.textsContainer = linearLayout;
        this.tipTextView = textView;
        this.tipTitleTextView = textView2;
        this.titleTextView = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
