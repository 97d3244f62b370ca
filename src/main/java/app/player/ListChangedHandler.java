/*
 * Runs after the bound view model's list changes: it may request a scroll to the top and sends one
 * pending stop event.
 */
package app.player;

import app.analytics.event.UiEvent;

import kotlin.jvm.functions.Function0;

public final class ListChangedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public ListChangedHandler(PlayerViewModel playerViewModel) {
        super(0, playerViewModel, PlayerViewModel.class, "onListChanged", "onListChanged()V", 0);
    }

    @Override
    public Object invoke() {
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        // Scroll-to-top is requested unless the user preference asks to keep the scroll position.
        if (!playerViewModel.userPreferences.shouldKeepScrollPosition()) {
            playerViewModel.scrollToTopEvents.setValue(Boolean.TRUE);
        }
        if (playerViewModel.hasPendingPlayback) {
            playerViewModel.navigationEvents.setValue(UiEvent.Stop.INSTANCE);
            // Cleared after sending, so the stop event fires once for each pending playback.
            playerViewModel.hasPendingPlayback = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
