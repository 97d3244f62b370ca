/*
 * Zero-argument callback that, when invoked, posts a PlaybackStarted event carrying the
 * FavoriteBursts destination to the view model's navigation event bus and then returns Unit.
 */
package app.recentlyplayed;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteBurstsClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecentlyPlayedViewModel host;

    @Override
    public Unit invoke() {
        this.host.getNavigationEventBus().setValue(new UiEvent.PlaybackStarted(NavDestination.FavoriteBursts));
        return Unit.INSTANCE;
    }

    public FavoriteBurstsClickHandler(RecentlyPlayedViewModel host) {
        // Arity 0 matches Function0, so this callback takes no arguments.
        super(0);
        this.host = host;
    }
}
