package app.player;

import app.playback.PlaybackController;

import c0.n.b.a;

/**
 * Forwards to previous on the bound PlaybackController.
 */
public final class PreviousHandler extends c0.n.c.h implements a {
    public PreviousHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "previous", "previous()V", 0);
    }

    @Override
    public Object b() {
        ((PlaybackController) this.h).previous();
        return c0.i.a;
    }
}
