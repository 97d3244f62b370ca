/*
 * Posts UiEvent.Open to the view model's navigation event bus each time it is invoked; it performs
 * no navigation itself.
 */
package app.main;

import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFeedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModel $viewModel;

    public ShowFeedAction(MainViewModel mainViewModel) {
        super(0);
        this.$viewModel = mainViewModel;
    }

    @Override
    public Unit invoke() {
        this.$viewModel.navigationEventBus.setValue(UiEvent.Open.INSTANCE);
        return Unit.INSTANCE;
    }
}
