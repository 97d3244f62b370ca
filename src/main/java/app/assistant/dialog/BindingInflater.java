/*
 * Function object that wraps the fragment's inflated root in an AssistantViewBinding and is passed
 * to viewBinding by AssistantDialogFragment. It holds no state, so one shared instance is used.
 */
package app.assistant.dialog;

import android.view.View;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

import assistant.dialog.view.AssistantViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater instance = new BindingInflater();

    public BindingInflater() {
        super(1, AssistantViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/assistant_dialog/databinding/FragmentAssistantBinding;", 0);
    }

    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p1");
        // The root must itself be an AssistantView, or this cast throws ClassCastException; the
        // same view is passed for both binding constructor arguments.
        AssistantView assistantView = (AssistantView) view;
        return new AssistantViewBinding(assistantView, assistantView);
    }
}
