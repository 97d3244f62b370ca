package app.settings;

import app.chips.KeywordsAdapter;

import java.util.List;

/**
 * Hands each emitted list to submitList on the adapter passed to the constructor.
 */
public final class SubmitListFunction extends c0.n.c.h implements c0.n.b.l {
    @Override
    public Object m(Object argument) {
        List p1 = (List) argument;
        ((KeywordsAdapter) this.h).submitList(p1);
        return c0.i.a;
    }

    public SubmitListFunction(KeywordsAdapter adapter) {
        super(1, adapter, KeywordsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }
}
