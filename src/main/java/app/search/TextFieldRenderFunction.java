/*
 * Bound function reference to TextFieldView.render: the text field given to the constructor
 * becomes the inherited receiver, and each invoke renders the received Configuration on it.
 * SearchFragment observes textFieldState with it, and a null configuration throws first.
 */
package app.search;

import com.norvinia.base.custom_views.TextFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldRenderFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        TextFieldView.Configuration p1 = (TextFieldView.Configuration) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TextFieldView) this.receiver).render(p1);
        return Unit.INSTANCE;
    }

    public TextFieldRenderFunction(TextFieldView textField) {
        super(1, textField, TextFieldView.class, "render",
                "render(Lcom/norvinia/base/custom_views/TextFieldView$Configuration;)V", 0);
    }
}
