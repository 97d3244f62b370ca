/*
 * Routes each playlist item event to the bound view model's handlePlaylistEvent, exposed as a
 * one-argument function.
 */
package app.player;

import app.playlist.ui.PlaylistItem;

public final class PlaylistEventHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PlaylistEventHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "onEvent", "onEvent(Lcom/norvinia/playlist_recycler_view/PlaylistItem$Event;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        PlaylistItem.Event event = (PlaylistItem.Event) o;
        // Null events are rejected with a NullPointerException before any handling.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "p1");
        PlayerViewModel.handlePlaylistEvent((PlayerViewModel) this.receiver, event);
        return kotlin.Unit.INSTANCE;
    }
}
