package app.onboarding;

import android.view.View;
import android.widget.TextView;

import ui.binding.ToolbarPagerBinding;

/**
 * Applies one view state to the description text and the back button.
 */
public final class DescriptionBinder extends c0.n.c.j implements c0.n.b.l {
    public final ToolbarPagerBinding binding;

    public DescriptionBinder(ToolbarPagerBinding toolbarPagerBinding) {
        super(1);
        this.binding = toolbarPagerBinding;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        ViewState viewState = (ViewState) obj;
        TextView textView = this.binding.descriptionTextView;
        c0.n.c.i.d(textView, "descriptionTextView");
        textView.setText(viewState.description);
        View view = this.binding.backButton;
        c0.n.c.i.d(view, "backButton");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden back button also gives up its layout
        // space.
        view.setVisibility(viewState.isBackVisible ? 0 : 8);
        return c0.i.a;
    }
}
