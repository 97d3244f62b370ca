/*
 * Zero-argument callback that posts the UiEvent.Back singleton to the view model's navigation
 * event bus when invoked, then returns Unit; it keeps no state beyond the view model.
 */
package app.recentlyplayed;

import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentlyPlayedEmptyActionHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecentlyPlayedViewModel viewModel;

    @Override
    public Unit invoke() {
        this.viewModel.getNavigationEventBus().setValue(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }

    public RecentlyPlayedEmptyActionHandler(RecentlyPlayedViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
