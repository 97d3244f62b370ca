/*
 * Binds PlaybackController.togglePlayback to one controller as a no-argument function for a play
 * or pause control to call.
 */
package app.player;

import app.playback.PlaybackController;

import kotlin.jvm.functions.Function0;

public final class TogglePlaybackHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public TogglePlaybackHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "togglePlayback", "togglePlayback()V", 0);
    }

    @Override
    public Object invoke() {
        ((PlaybackController) this.receiver).togglePlayback();
        return kotlin.Unit.INSTANCE;
    }
}
