package app.player;

import app.playlist.ui.PlaylistItem;

/**
 * Forwards each playlist item event to PlayerViewModel.handlePlaylistEvent for the bound view
 * model.
 */
public final class PlaylistEventHandler extends c0.n.c.h implements c0.n.b.l {
    public PlaylistEventHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "onEvent", "onEvent(Lcom/norvinia/playlist_recycler_view/PlaylistItem$Event;)V", 0);
    }

    @Override
    public Object m(Object o) {
        PlaylistItem.Event event = (PlaylistItem.Event) o;
        c0.n.c.i.e(event, "p1");
        PlayerViewModel.handlePlaylistEvent((PlayerViewModel) this.h, event);
        return c0.i.a;
    }
}
