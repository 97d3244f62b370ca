/*
 * Sets the next button's label to each string it receives.
 */
package app.onboarding;

import android.widget.Button;

import ui.binding.ToolbarPagerBinding;

public final class NextButtonTextBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ToolbarPagerBinding binding;

    public NextButtonTextBinder(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Reads the button from the binding on every call, so the binding must still be alive when
        // the value arrives.
        Button button = this.binding.nextButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "nextButton");
        // A null string leaves the button with empty text, because TextView.setText treats null as
        // an empty string.
        button.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
