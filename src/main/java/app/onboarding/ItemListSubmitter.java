/*
 * Function object that passes each list it receives to the InterestsAdapter given at construction,
 * by calling its submitList.
 */
package app.onboarding;

import app.interests.keywords.InterestsAdapter;

import java.util.List;

public final class ItemListSubmitter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ItemListSubmitter(InterestsAdapter interestsAdapter) {
        super(1, interestsAdapter, InterestsAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ((InterestsAdapter) this.receiver).submitList((List) obj);
        return kotlin.Unit.INSTANCE;
    }
}
