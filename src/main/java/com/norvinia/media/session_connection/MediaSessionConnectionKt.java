/*
 * Provides two shared placeholders, an empty playback state and a nothing-playing metadata item,
 * which MediaControllerCallback publishes in place of null session updates.
 */
package com.norvinia.media.session_connection;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaSessionConnectionKt {
    private static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;
    private static final MediaMetadataCompat NOTHING_PLAYING;

    public static final PlaybackStateCompat getEMPTY_PLAYBACK_STATE() {
        return EMPTY_PLAYBACK_STATE;
    }

    public static final MediaMetadataCompat getNOTHING_PLAYING() {
        return NOTHING_PLAYING;
    }

    static {
        // State code 0 at position 0, with playback speed 0.
        PlaybackStateCompat emptyState = (new PlaybackStateCompat.Builder()).setState(0, 0L, 0.0F).build();
        EMPTY_PLAYBACK_STATE = emptyState;
        // Empty media ID and zero duration.
        MediaMetadataCompat nothingPlaying = (new MediaMetadataCompat.Builder()).putString("android.media.metadata.MEDIA_ID", "").putLong("android.media.metadata.DURATION", 0L).build();
        NOTHING_PLAYING = nothingPlaying;
    }
}
