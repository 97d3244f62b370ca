/*
 * A no-argument callback that, when invoked, sets a PlaybackStarted event tagged with
 * NavDestination.FavoriteBursts on the parent view model's navigation events.
 */
package app.favorites;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoritesOpenAction extends Lambda<Unit> implements Function0<Unit> {

    public final FavoriteBurstsViewModel parent;

    public FavoritesOpenAction(FavoriteBurstsViewModel parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        this.parent.getNavigationEvents().setValue(new UiEvent.PlaybackStarted(NavDestination.FavoriteBursts));
        return Unit.INSTANCE;
    }
}
