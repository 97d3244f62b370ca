/*
 * A Kotlin function reference to SearchDialogsBinding.bind that serves as the singleton factory
 * turning the fragment's root view into its view binding.
 */
package app.search_dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.base.custom_views.SpeechDialogView;

import app.binding.SpeechDialogsBinding;

public final class BindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1, SpeechDialogsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/mobile/databinding/DialogSearchBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        View p1 = (View) obj;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The root view must be a SpeechDialogView, or this cast throws ClassCastException; the
        // same view is passed as both constructor arguments.
        SpeechDialogView speechDialogView = (SpeechDialogView) p1;
        return new SpeechDialogsBinding(speechDialogView, speechDialogView);
    }
}
