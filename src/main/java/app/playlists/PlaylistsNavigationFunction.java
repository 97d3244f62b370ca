/*
 * Zero-argument callback that, when invoked, posts a PlaybackStarted event for the playlists
 * destination to the owning view model's navigationEvents, so observers of that stream learn that
 * playback began from this screen.
 */
package app.playlists;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistsNavigationFunction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaylistsViewModel owner;

    public PlaylistsNavigationFunction(PlaylistsViewModel viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public Unit invoke() {
        this.owner.navigationEvents.setValue(new UiEvent.PlaybackStarted(NavDestination.Playlists));
        return Unit.INSTANCE;
    }
}
