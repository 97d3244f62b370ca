package app.onboarding;

import app.chips.KeywordsAdapter;

import java.util.List;

/**
 * Replaces the keywords list with each emitted list.
 */
public final class AdapterListSubmitter extends c0.n.c.h implements c0.n.b.l {
    public AdapterListSubmitter(KeywordsAdapter keywordsAdapter) {
        super(1, keywordsAdapter, KeywordsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        ((KeywordsAdapter) this.h).submitList((List) obj);
        return c0.i.a;
    }
}
