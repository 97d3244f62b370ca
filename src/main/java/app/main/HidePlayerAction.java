/*
 * Handles a No answer to the assistant popup by recording false with the view model's logger and
 * doing nothing else; OpenPlayerAction records true instead.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HidePlayerAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModel $viewModel;

    public HidePlayerAction(MainViewModel mainViewModel) {
        super(0);
        this.$viewModel = mainViewModel;
    }

    @Override
    public Unit invoke() {
        this.$viewModel.logger.logAssistantPopupAnswer(false);
        return Unit.INSTANCE;
    }
}
