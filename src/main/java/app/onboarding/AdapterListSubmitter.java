/*
 * Function object that passes each list it receives to the KeywordsAdapter given at construction,
 * by calling its submitList.
 */
package app.onboarding;

import app.chips.KeywordsAdapter;

import java.util.List;

public final class AdapterListSubmitter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AdapterListSubmitter(KeywordsAdapter keywordsAdapter) {
        super(1, keywordsAdapter, KeywordsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ((KeywordsAdapter) this.receiver).submitList((List) obj);
        // Returns Unit because callers treat this as a Kotlin one-argument function.
        return kotlin.Unit.INSTANCE;
    }
}
