/*
 * Bound function reference to setUp on one KeywordChip: each call casts the argument to a chip
 * configuration, throws if it is null, and applies it to that chip. SettingsFragment observes the
 * trending chip with it.
 */
package app.settings;

import com.norvinia.base.custom_views.KeywordChip;

public final class KeywordChipSetUpFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object argument) {
        KeywordChip.KeywordChipConfiguration p1 = (KeywordChip.KeywordChipConfiguration) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((KeywordChip) this.receiver).setUp(p1);
        return kotlin.Unit.INSTANCE;
    }

    public KeywordChipSetUpFunction(KeywordChip chip) {
        super(1, chip, KeywordChip.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/KeywordChip$Configuration;)V", 0);
    }
}
