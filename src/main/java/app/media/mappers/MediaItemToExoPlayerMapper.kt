/*
 * Turns an app MediaItem into an ExoPlayer MediaItem: it first builds the item's
 * MediaMetadataCompat without an icon through the injected mapper, then attaches that metadata as
 * the ExoPlayer item's tag.
 */
package app.media.mappers

import app.analytics.event.MediaItem
import app.media.getMimeType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem as ExoPlayerMediaItem

class MediaItemToExoPlayerMapper(private val mediaItemToMediaMetadataCompat: MediaItemToMediaMetadataMapper) {

    /**
     * A missing playback window or time falls back to a clip that starts at 0 and ends at the end
     * of the source.
     */
    suspend fun map(mediaItem: MediaItem): ExoPlayerMediaItem =
        mediaItemToMediaMetadataCompat.map(mediaItem, false).let { metadata ->
            ExoPlayerMediaItem.Builder()
                .setTag(metadata)
                .setMediaId(mediaItem.id)
                .setUri(mediaItem.mediaUri.label())
                .setMimeType(mediaItem.mediaUri.getMimeType())
                .setClipStartPositionMs(mediaItem.playbackWindow?.startTime ?: 0L)
                .setClipEndPositionMs(mediaItem.playbackWindow?.endTime ?: C.TIME_END_OF_SOURCE)
                .build()
        }
}
