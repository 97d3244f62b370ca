package app.main;

import app.analytics.event.AnalyticsEvent;
import support.coroutines.helpers.CoroutineHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Handles "allow" on the location popup.
 */
public final class AllowPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModel viewModel;

    public AllowPermissionAction(MainViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // The answer is logged before the permission request starts, whatever its outcome.
        this.viewModel.logger.logLocationPopupAnswer(AnalyticsEvent.AllowLocationPopupAnswer.LocationAnswer.Allow);
        CoroutineHelpers.launch(this.viewModel, null, null, new RequestLocationPermissionCoroutine(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
