package app.settings;

import com.norvinia.base.custom_views.KeywordsView;

/**
 * Passes each emitted configuration to setUp on the KeywordsView passed to the constructor.
 */
public final class SetKeywordsFunction extends c0.n.c.h implements c0.n.b.l {
    @Override
    public Object m(Object argument) {
        KeywordsView.Configuration p1 = (KeywordsView.Configuration) argument;
        c0.n.c.i.e(p1, "p1");
        ((KeywordsView) this.h).setUp(p1);
        return c0.i.a;
    }

    public SetKeywordsFunction(KeywordsView view) {
        super(1, view, KeywordsView.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/KeywordsView$Configuration;)V", 0);
    }
}
