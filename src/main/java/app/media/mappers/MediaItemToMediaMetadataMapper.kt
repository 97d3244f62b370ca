/*
 * Builds a MediaMetadataCompat from an app MediaItem on the IO dispatcher. It stores the id, the
 * titles, the media URI, a playable-or-browsable flag and the optional clip start and end times
 * under string keys. The album-art lookup runs only when the caller asks for an icon. The
 * one-argument overload binds that choice, so the mapper can be passed around as a suspend
 * function.
 */
package app.media.mappers

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import app.analytics.event.AppConfiguration
import app.analytics.event.AppDispatchers
import app.analytics.event.MediaItem
import app.media.putLongIfNotNull
import app.ui.toUri
import image.ImageLoader
import kotlinx.coroutines.withContext

class MediaItemToMediaMetadataMapper(
    private val context: Context,
    private val appDispatchers: AppDispatchers,
    private val appConfiguration: AppConfiguration
) {

    // Mapping function with the icon option bound
    fun map(withIcon: Boolean): suspend (MediaItem) -> MediaMetadataCompat = { mediaItem ->
        map(mediaItem, withIcon)
    }

    /**
     * Switching to the IO dispatcher keeps the album-art lookup off the caller's thread.
     */
    suspend fun map(mediaItem: MediaItem, withIcon: Boolean): MediaMetadataCompat = withContext(appDispatchers.ioDispatcher) {
        MediaMetadataCompat.Builder().apply {
            putString(METADATA_KEY_MEDIA_ID, mediaItem.id)
            putString(METADATA_KEY_TITLE, mediaItem.title)
            putString(METADATA_KEY_DISPLAY_TITLE, mediaItem.displayTitle)
            putString(METADATA_KEY_DISPLAY_SUBTITLE, mediaItem.displaySubtitle)

            if (withIcon) {
                // The first album-art URI found among the item's image URIs, within the configured
                // authorities; when none is found, the icon key is left unset.
                val displayIconUri: String? = ImageLoader.instance
                    .findFirstAlbumArtUri(context, mediaItem.imageUris, appConfiguration.authorities)
                    ?.toUri()?.toString()

                displayIconUri?.let { icon ->
                    putString(METADATA_KEY_DISPLAY_ICON_URI, icon)
                }
            }

            putString(METADATA_KEY_MEDIA_URI, mediaItem.mediaUri.label())

            // Each item gets exactly one flag: playable items are marked playable, and every other
            // item is marked browsable.
            val flags = if (mediaItem.isPlayable) {
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
            } else {
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            }

            // The flag is stored as a Long under a custom key, because metadata has no int setter.
            putLong("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_FLAGS", flags.toLong())

            // Each bound is passed on as a nullable Long, so an item without a playback window
            // hands null to putLongIfNotNull for both keys.
            mediaItem.playbackWindow?.startTime.run {
                putLongIfNotNull("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_MEDIA_START_TIME", this)
            }

            mediaItem.playbackWindow?.endTime.run {
                putLongIfNotNull("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_MEDIA_END_TYPE", this)
            }
        }
                .build()
    }
}
