/*
 * Observer for closeSignal: each emitted Unit is cast, carries no data, and causes dismiss to be
 * called on the stored fragment.
 */
package app.assistant.dialog;

import assistant.dialog.view.AssistantViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetListener extends Lambda implements Function1 {
    public final AssistantDialogFragment fragment;

    public ResetListener(AssistantDialogFragment assistantDialogFragment, AssistantViewBinding assistantViewBinding) {
        super(1);
        this.fragment = assistantDialogFragment;
    }

    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
