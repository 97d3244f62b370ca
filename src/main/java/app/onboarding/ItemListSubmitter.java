package app.onboarding;

import app.interests.keywords.InterestsAdapter;

import java.util.List;

/**
 * Replaces the interests grid with each emitted list.
 */
public final class ItemListSubmitter extends c0.n.c.h implements c0.n.b.l {
    public ItemListSubmitter(InterestsAdapter interestsAdapter) {
        super(1, interestsAdapter, InterestsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        ((InterestsAdapter) this.h).submitList((List) obj);
        return c0.i.a;
    }
}
