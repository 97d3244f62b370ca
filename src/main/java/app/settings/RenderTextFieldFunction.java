package app.settings;

import com.norvinia.base.custom_views.TextFieldView;

/**
 * Renders each emitted configuration into the TextFieldView passed to the constructor.
 */
public final class RenderTextFieldFunction extends c0.n.c.h implements c0.n.b.l {
    @Override
    public Object m(Object argument) {
        TextFieldView.Configuration p1 = (TextFieldView.Configuration) argument;
        c0.n.c.i.e(p1, "p1");
        ((TextFieldView) this.h).render(p1);
        return c0.i.a;
    }

    public RenderTextFieldFunction(TextFieldView view) {
        super(1, view, TextFieldView.class, "render", "render(Lcom/norvinia/base/custom_views/TextFieldView$Configuration;)V", 0);
    }
}
