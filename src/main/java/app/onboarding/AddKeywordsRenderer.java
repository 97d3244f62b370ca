package app.onboarding;

import app.interests.keywords.AddKeywordsView;

/**
 * Passes each emitted configuration to render on the add-keywords view.
 */
public final class AddKeywordsRenderer extends c0.n.c.h implements c0.n.b.l {
    public AddKeywordsRenderer(AddKeywordsView addKeywordsView) {
        super(1, addKeywordsView, AddKeywordsView.class, "render", "render(Lcom/norvinia/onboarding/custom_views/AddKeywordsView$Configuration;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        AddKeywordsView.Configuration configuration = (AddKeywordsView.Configuration) obj;
        c0.n.c.i.e(configuration, "p1");
        ((AddKeywordsView) this.h).render(configuration);
        return c0.i.a;
    }
}
