/*
 * Bound reference to tipView's render method, used as the contentState observer so that each
 * Configuration is drawn on the view held as receiver.
 */
package app.assistant.dialog;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRenderer extends FunctionReferenceImpl implements Function1 {
    public ConfigRenderer(AssistantView assistantView) {
        super(1, assistantView, AssistantView.class, "render", "render(Lcom/norvinia/assistant_dialog/custom_views/AssistantView$Configuration;)V", 0);
    }

    /**
     * Calls the render overload that takes a Configuration, which is separate from the State
     * overload used by StateRenderer; a null value is rejected before the call.
     */
    public Object invoke(Object obj) {
        AssistantView.Configuration configuration = (AssistantView.Configuration) obj;
        Intrinsics.checkNotNullParameter(configuration, "p1");
        ((AssistantView) this.receiver).render(configuration);
        return Unit.INSTANCE;
    }
}
