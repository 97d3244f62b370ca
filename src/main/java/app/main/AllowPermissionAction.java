/*
 * Handles the Allow answer to the location popup. It records the answer with the view model's
 * logger, then starts the location permission request as a coroutine in the view model's scope.
 */
package app.main;

import app.analytics.event.AnalyticsEvent;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllowPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModel viewModel;

    public AllowPermissionAction(MainViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.logger.logLocationPopupAnswer(AnalyticsEvent.AllowLocationPopupAnswer.LocationAnswer.Allow);
        // Logging happens first. launch returns at once and does not wait for the request
        // coroutine to finish.
        BuildersKt.launch(this.viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RequestLocationPermissionCoroutine(this).run(continuation));
        return Unit.INSTANCE;
    }
}
