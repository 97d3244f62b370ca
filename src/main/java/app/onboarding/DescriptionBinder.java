/*
 * Applies each ViewState to the fragment's header: the state's description goes into the
 * description text, and the back button is shown or hidden to match isBackButtonVisible.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import ui.binding.ToolbarPagerBinding;

public final class DescriptionBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ToolbarPagerBinding binding;

    public DescriptionBinder(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ViewState viewState = (ViewState) obj;
        TextView textView = this.binding.descriptionTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "descriptionTextView");
        textView.setText(viewState.description);
        View view = this.binding.backButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "backButton");
        // The values 0 and 8 are View.VISIBLE and View.GONE, so a hidden back button also gives up
        // its layout space.
        view.setVisibility(viewState.isBackButtonVisible ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
