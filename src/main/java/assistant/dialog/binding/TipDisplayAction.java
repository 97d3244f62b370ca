package assistant.dialog.binding;

import c0.i;
import c0.n.c.j;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

public final class TipDisplayAction extends j implements c0.n.b.a {
    public final AssistantView assistantView;
    public final AssistantView.State.Expanded tipItem;

    @Override
    public Object b() {
        AssistantView assistantView = this.assistantView;
        AssistantView.State.Expanded tipItem = this.tipItem;
        // The value is not used; the read triggers class initialization
        int ignoredValue = AssistantView.staticValue;
        assistantView.showTip(tipItem);
        return i.a;
    }

    public TipDisplayAction(AssistantView assistantView2, AssistantView.State.Expanded expanded) {
        super(0);
        this.assistantView = assistantView2;
        this.tipItem = expanded;
    }
}
