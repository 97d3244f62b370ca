package app.recentlyplayed;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call posts a PlaybackStarted event for FavoriteBursts on the navigation events reached
 * through the host.
 */
public final class FavoriteBurstsClickHandler extends Lambda implements Function0 {
    public final RecentlyPlayedLoader host;

    @Override
    public Object invoke() {
        this.host.this$0.navigationEvents.i(new UiEvent.PlaybackStarted(NavDestination.FavoriteBursts));
        return Unit.INSTANCE;
    }

    public FavoriteBurstsClickHandler(RecentlyPlayedLoader host) {
        super(0);
        this.host = host;
    }
}
