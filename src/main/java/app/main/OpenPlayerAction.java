/*
 * Handles a Yes answer to the assistant popup: records true with the logger, then posts the stored
 * dialog arguments to pendingEvents.
 */
package app.main;

import app.assistant.dialog.AssistantDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPlayerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AssistantDialogFragment.Arguments args;
    public final MainViewModel viewModel;

    public OpenPlayerAction(MainViewModel mainViewModel, AssistantDialogFragment.Arguments arguments) {
        super(0);
        this.viewModel = mainViewModel;
        this.args = arguments;
    }

    @Override
    public Unit invoke() {
        this.viewModel.logger.logAssistantPopupAnswer(true);
        // The arguments are fixed when the action is built, not when it runs.
        this.viewModel.pendingEvents.setValue(this.args);
        return Unit.INSTANCE;
    }
}
