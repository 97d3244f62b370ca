/*
 * Callback contract through which playback changes reach the session: is-playing toggles, and
 * position discontinuities by event type.
 */
package app.media;

import app.media.player.events.PlayerEvent;

public interface PlayerListener {
    void onIsPlayingChanged(boolean isPlaying);
    void onPositionDiscontinuity(PlayerEvent.MediaEvent.EventType type);
}
