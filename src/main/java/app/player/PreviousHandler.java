/*
 * Binds PlaybackController.previous to one controller as a no-argument function, so a skip-back
 * control can trigger it without holding the controller itself.
 */
package app.player;

import app.playback.PlaybackController;

import kotlin.jvm.functions.Function0;

public final class PreviousHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public PreviousHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "previous", "previous()V", 0);
    }

    @Override
    public Object invoke() {
        ((PlaybackController) this.receiver).previous();
        return kotlin.Unit.INSTANCE;
    }
}
