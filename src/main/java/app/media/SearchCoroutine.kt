/*
 * Searches bursts for a query and passes their metadata to the callback.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat
import app.analytics.event.Playlist

internal suspend fun BurstSource.searchMediaItems(query: String, callback: (result: List<MediaMetadataCompat>) -> Unit) {
    val result = bursts(Playlist.Request.Search(query))
    // Media ids join marker, query and id with three colons: query jazz, id 7 gives
    // __SEARCH_MEDIA_ID__:::jazz:::7.
    callback(toMediaMetadataList(result).map { item ->
        MediaMetadataCompat.Builder(item).putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.id?.let { id ->
            "__SEARCH_MEDIA_ID__:::$query:::$id"
        }).build()
    })
}
