/*
 * Handles the Deny answer to the location popup by recording it with the view model's logger;
 * unlike the Allow path, no permission request is started.
 */
package app.main;

import app.analytics.event.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DenyPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModel viewModel;

    public DenyPermissionAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.logger.logLocationPopupAnswer(AnalyticsEvent.AllowLocationPopupAnswer.LocationAnswer.Deny);
        return Unit.INSTANCE;
    }
}
