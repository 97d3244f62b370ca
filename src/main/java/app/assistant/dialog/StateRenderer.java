/*
 * Bound reference to tipView's render method, used as the dismissAnimation observer so that each
 * State, such as the initial Show, is rendered on that view.
 */
package app.assistant.dialog;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StateRenderer extends FunctionReferenceImpl implements Function1 {
    public StateRenderer(AssistantView assistantView) {
        super(1, assistantView, AssistantView.class, "render", "render(Lcom/norvinia/assistant_dialog/custom_views/AssistantView$State;)V", 0);
    }

    /**
     * The value is cast to State, and null is rejected with an exception before render is called.
     */
    public Object invoke(Object obj) {
        AssistantView.State state = (AssistantView.State) obj;
        Intrinsics.checkNotNullParameter(state, "p1");
        ((AssistantView) this.receiver).render(state);
        return Unit.INSTANCE;
    }
}
