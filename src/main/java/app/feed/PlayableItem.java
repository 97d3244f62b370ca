package app.feed;

import app.playback.VoiceSettings;

/**
 * A feed entry that can be played: the playable values of VoiceSettings.
 */
public interface PlayableItem extends VoiceSettings {
}
