package app.player;

import app.playback.PlaybackController;

import c0.n.b.a;

/**
 * Forwards to togglePlayback on the bound PlaybackController and keeps no state of its own.
 */
public final class TogglePlaybackHandler extends c0.n.c.h implements a {
    public TogglePlaybackHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "togglePlayback", "togglePlayback()V", 0);
    }

    @Override
    public Object b() {
        ((PlaybackController) this.h).togglePlayback();
        return c0.i.a;
    }
}
