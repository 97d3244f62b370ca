/*
 * Callback contract for media state changes and for media counted as listened, both keyed by media
 * id.
 */
package app.media;

import app.analytics.event.MediaState;

public interface MediaObserverListener {
    void onMediaStateChanged(MediaState state, String mediaId);

    void onMediaListened(String mediaId);
}
