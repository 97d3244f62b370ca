package app.player;

import app.playback.PlaybackController;

import c0.n.b.a;

/**
 * Forwards to next on the bound PlaybackController.
 */
public final class NextHandler extends c0.n.c.h implements a {
    public NextHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "next", "next()V", 0);
    }

    @Override
    public Object b() {
        ((PlaybackController) this.h).next();
        return c0.i.a;
    }
}
