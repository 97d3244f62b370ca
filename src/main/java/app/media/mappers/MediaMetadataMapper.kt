package app.media.mappers

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem

// Maps browse/search metadata (as built by MediaItemToMediaMetadataMapper) to a playable ExoPlayer item.
class MediaMetadataMapper {
    fun map(metadata: MediaMetadataCompat): MediaItem {
        val bundle = metadata.bundle
        return MediaItem.Builder()
            .setTag(metadata)
            // The player's item carries the plain burst id, as the app's own queue does; the session's
            // hierarchical id ("__SEARCH_MEDIA_ID__:::city:::b2") stays in the tag's description.
            .setMediaId(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.substringAfterLast(":::") ?: "")
            .setUri(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
            .setClipStartPositionMs(bundle.getLong("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_MEDIA_START_TIME", 0L))
            .setClipEndPositionMs(bundle.getLong("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_MEDIA_END_TYPE", C.TIME_END_OF_SOURCE))
            .build()
    }
}
