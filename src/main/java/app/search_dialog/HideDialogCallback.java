/*
 * Callback that dismisses its search dialog fragment on every call and ignores its argument; the
 * fragment registers it on the view model's loading events.
 */
package app.search_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideDialogCallback extends Lambda implements Function1 {
    public final SearchDialogFragment fragment;

    public HideDialogCallback(SearchDialogFragment searchDialogFragment) {
        super(1);
        this.fragment = searchDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
