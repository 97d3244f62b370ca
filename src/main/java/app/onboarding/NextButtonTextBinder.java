package app.onboarding;

import android.widget.Button;

import ui.binding.ToolbarPagerBinding;

/**
 * Sets the next button's label to each emitted string.
 */
public final class NextButtonTextBinder extends c0.n.c.j implements c0.n.b.l {
    public final ToolbarPagerBinding binding;

    public NextButtonTextBinder(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        String str = (String) obj;
        Button button = this.binding.nextButton;
        c0.n.c.i.d(button, "nextButton");
        button.setText(str);
        return c0.i.a;
    }
}
