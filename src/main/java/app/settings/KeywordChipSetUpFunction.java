package app.settings;

import com.norvinia.base.custom_views.KeywordChip;

/**
 * Applies each emitted chip configuration to the KeywordChip passed to the constructor.
 */
public final class KeywordChipSetUpFunction extends c0.n.c.h implements c0.n.b.l {
    @Override
    public Object m(Object argument) {
        KeywordChip.Configuration p1 = (KeywordChip.Configuration) argument;
        c0.n.c.i.e(p1, "p1");
        ((KeywordChip) this.h).setUp(p1);
        return c0.i.a;
    }

    public KeywordChipSetUpFunction(KeywordChip chip) {
        super(1, chip, KeywordChip.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/KeywordChip$Configuration;)V", 0);
    }
}
