/*
 * A no-argument callback that, when invoked, sets UiEvent.Back on the held view model's navigation
 * events, so whatever observes them is told to go back.
 */
package app.favorites;

import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackEventAction extends Lambda<Unit> implements Function0<Unit> {

    public final FavoriteBurstsViewModel viewModel;

    public BackEventAction(FavoriteBurstsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.getNavigationEvents().setValue(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
