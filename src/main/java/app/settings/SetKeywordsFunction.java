/*
 * Bound function reference to setUp on one KeywordsView: each configuration passed in is cast,
 * rejected if null, and applied to that view. SettingsFragment renders the view model's
 * keywordsView state through it.
 */
package app.settings;

import com.norvinia.base.custom_views.KeywordsView;

public final class SetKeywordsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object argument) {
        KeywordsView.Configuration p1 = (KeywordsView.Configuration) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((KeywordsView) this.receiver).setUp(p1);
        return kotlin.Unit.INSTANCE;
    }

    public SetKeywordsFunction(KeywordsView view) {
        super(1, view, KeywordsView.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/KeywordsView$Configuration;)V", 0);
    }
}
