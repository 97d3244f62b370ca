/*
 * Callback carried by the initial Show state. When invoked, it builds a Start configuration titled
 * with the assistant_ask_me_anything string in the Animating state, posts it unless the view model
 * is dismissed, and then starts listening.
 */
package app.assistant.dialog;

import com.norvinia.assistant_dialog.custom_views.AssistantView;
import com.norvinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAnimatingAction extends Lambda implements Function0 {
    public final AssistantViewModel viewModel;

    public ShowAnimatingAction(AssistantViewModel assistantViewModel) {
        super(0);
        this.viewModel = assistantViewModel;
    }

    public Object invoke() {
        AssistantViewModel assistantViewModel = this.viewModel;
        AssistantView.Configuration.Start start = new AssistantView.Configuration.Start(new AssistantView.Configuration.Title(assistantViewModel.resourceProvider.getString(R.string.assistant_ask_me_anything), null), AssistantView.Configuration.AnimationState.Animating);
        // The configuration is built either way, but it is posted only while the view model is not
        // dismissed, so a dismissed view model keeps its current content.
        if (!assistantViewModel.getDismissed()) {
            assistantViewModel.contentState.setValue(start);
        }
        // Outside the dismissed check, so listening starts even when the content update was
        // skipped.
        this.viewModel.startListening();
        return Unit.INSTANCE;
    }
}
