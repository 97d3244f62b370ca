/*
 * Bound function reference to render on one TextFieldView: each configuration passed in is cast,
 * rejected if null, and rendered on that view. SettingsFragment feeds it the search text field
 * state.
 */
package app.settings;

import com.norvinia.base.custom_views.TextFieldView;

public final class RenderTextFieldFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object argument) {
        TextFieldView.Configuration p1 = (TextFieldView.Configuration) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((TextFieldView) this.receiver).render(p1);
        return kotlin.Unit.INSTANCE;
    }

    public RenderTextFieldFunction(TextFieldView view) {
        super(1, view, TextFieldView.class, "render", "render(Lcom/norvinia/base/custom_views/TextFieldView$Configuration;)V", 0);
    }
}
