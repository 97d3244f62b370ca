/*
 * Binds PlaybackController.next to one controller as a no-argument function, so a skip-forward
 * control can call it without holding the controller.
 */
package app.player;

import app.playback.PlaybackController;

import kotlin.jvm.functions.Function0;

public final class NextHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public NextHandler(PlaybackController playbackController) {
        super(0, playbackController, PlaybackController.class, "next", "next()V", 0);
    }

    @Override
    public Object invoke() {
        ((PlaybackController) this.receiver).next();
        return kotlin.Unit.INSTANCE;
    }
}
