/*
 * Binding whose root is an AssistantView; it also keeps a second AssistantView reference, tipView,
 * and getRoot returns only rootView.
 */
package assistant.dialog.view;

import android.view.View;

import com.norvinia.assistant_dialog.custom_views.AssistantView;

public final class AssistantViewBinding implements androidx.viewbinding.ViewBinding {
    public final AssistantView rootView;
    public final AssistantView tipView;

    public AssistantViewBinding(AssistantView assistantView, AssistantView assistantView2) {
        this.rootView = assistantView;
        this.tipView = assistantView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
