/*
 * Bound reference to KeywordsAdapter.submitList that passes each delivered list to the adapter
 * unchecked, so a null list reaches submitList; SettingsFragment feeds it the keyword groups.
 */
package app.settings;

import app.chips.KeywordsAdapter;

import java.util.List;

public final class SubmitListFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object argument) {
        List p1 = (List) argument;
        ((KeywordsAdapter) this.receiver).submitList(p1);
        return kotlin.Unit.INSTANCE;
    }

    public SubmitListFunction(KeywordsAdapter adapter) {
        super(1, adapter, KeywordsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }
}
