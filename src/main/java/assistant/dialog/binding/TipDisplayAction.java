/*
 * Deferred action that, when invoked, shows a captured tip state on a captured AssistantView and
 * returns Unit, so it can serve as a Kotlin Function0.
 */
package assistant.dialog.binding;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

public final class TipDisplayAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AssistantView assistantView;
    public final AssistantView.State.Show tipItem;

    @Override
    public Object invoke() {
        AssistantView assistantView = this.assistantView;
        AssistantView.State.Show tipItem = this.tipItem;
        // The value is not used; the read triggers class initialization
        int ignoredValue = AssistantView.staticValue;
        // Both fields are final, so every call shows the same tip on the same view.
        assistantView.showTip(tipItem);
        return Unit.INSTANCE;
    }

    public TipDisplayAction(AssistantView assistantView2, AssistantView.State.Show expanded) {
        // Arity 0 matches Function0.
        super(0);
        this.assistantView = assistantView2;
        this.tipItem = expanded;
    }
}
