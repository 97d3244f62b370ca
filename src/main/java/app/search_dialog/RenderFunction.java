/*
 * A Kotlin function reference to SearchDialogFragment.render that pushes a
 * SpeechDialogView.Configuration into the fragment's bound dialog view. The fragment registers it
 * on the view model's configuration events, so each new configuration, such as Searching or
 * NoResults, redraws the dialog.
 */
package app.search_dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.base.custom_views.SpeechDialogView;

import app.binding.SpeechDialogsBinding;

public final class RenderFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RenderFunction(SearchDialogFragment searchDialogFragment) {
        super(1, searchDialogFragment, SearchDialogFragment.class, "render", "render(Lcom/norvinia/base/custom_views/SpeechDialogView$Configuration;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SpeechDialogView.Configuration p1 = (SpeechDialogView.Configuration) obj;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // On every call, the binding is read through the fragment's view-binding delegate using
        // $$delegatedProperties[0] rather than cached here.
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.receiver;
        ((SpeechDialogsBinding) searchDialogFragment.binding.getValue(searchDialogFragment, SearchDialogFragment.$$delegatedProperties[0])).secondDialog.updateConfiguration(p1);
        return kotlin.Unit.INSTANCE;
    }
}
