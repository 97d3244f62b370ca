/*
 * Bound function reference to KeywordsView.setUp: the view given to the constructor becomes the
 * inherited receiver, and each invoke applies the received Configuration to it. SearchFragment
 * uses it to observe keywordsState, and a null configuration throws before setUp runs.
 */
package app.search;

import com.norvinia.base.custom_views.KeywordsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordsSetupFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        KeywordsView.Configuration p1 = (KeywordsView.Configuration) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((KeywordsView) this.receiver).setUp(p1);
        return Unit.INSTANCE;
    }

    public KeywordsSetupFunction(KeywordsView keywordsView) {
        super(1, keywordsView, KeywordsView.class, "setUp",
                "setUp(Lcom/norvinia/base/custom_views/KeywordsView$Configuration;)V", 0);
    }
}
