/*
 * Observer for toolbarState that passes each emitted AssistantView.Callbacks value to
 * tipView.setCallbacks on the stored binding.
 */
package app.assistant.dialog;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

import assistant.dialog.view.AssistantViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbacksBinder extends Lambda implements Function1 {
    public final AssistantViewBinding binding;

    public CallbacksBinder(AssistantDialogFragment assistantDialogFragment, AssistantViewBinding assistantViewBinding) {
        super(1);
        this.binding = assistantViewBinding;
    }

    public Object invoke(Object obj) {
        // The value arrives untyped; anything other than AssistantView.Callbacks throws
        // ClassCastException here.
        AssistantView.Callbacks callbacks = (AssistantView.Callbacks) obj;
        this.binding.tipView.setCallbacks(callbacks);
        return Unit.INSTANCE;
    }
}
