/*
 * Read-only contract of getters for an icon resource id, a description, a subtitle, two labels, a
 * playback state, a player config, a source request and a maximum length.
 */
package app.playback;

import app.analytics.event.Playlist;
import app.analytics.event.VerticalGradient;
import app.dialog.model.ImageSource;

public interface VoiceSettings {
    int getIconResId();

    String getDescription();

    String getSubtitle();

    VerticalGradient getPlaybackState();

    ImageSource getPlayerConfig();

    String getPrimaryLabel();

    String getSecondaryLabel();

    Playlist.Request getSource();

    int getMaxLength();
}
