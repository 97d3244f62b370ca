package app.player;

import app.analytics.event.UiEvent;

import c0.n.b.a;

/**
 * Callback bound to PlayerViewModel.onListChanged.
 */
public final class ListChangedHandler extends c0.n.c.h implements a {
    public ListChangedHandler(PlayerViewModel playerViewModel) {
        super(0, playerViewModel, PlayerViewModel.class, "onListChanged", "onListChanged()V", 0);
    }

    @Override
    public Object b() {
        PlayerViewModel playerViewModel = (PlayerViewModel) this.h;
        // Scrolls to the top unless the user preference keeps the scroll position.
        if (!playerViewModel.userPreferences.shouldKeepScrollPosition()) {
            playerViewModel.scrollToTopEvents.i(Boolean.TRUE);
        }
        // The flag is cleared so a pending playback sends Stop once, not on every later list
        // change.
        if (playerViewModel.hasPendingPlayback) {
            playerViewModel.navigationEvents.i(UiEvent.Stop.INSTANCE);
            playerViewModel.hasPendingPlayback = false;
        }
        return c0.i.a;
    }
}
