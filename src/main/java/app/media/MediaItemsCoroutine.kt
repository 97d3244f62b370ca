/*
 * Turns a browse parent id into media items: fixed ids select the automotive top menu, sections,
 * traffic or recently played, and any other id is looked up as itself.
 */
package app.media

import android.support.v4.media.MediaBrowserCompat
import app.analytics.event.Playlist
import app.dialog.model.TopMenuItem

// Loads the media items below the given parent id and hands them to the callback.
internal suspend fun BurstSource.loadMediaItems(parentId: String, callback: (result: List<MediaBrowserCompat.MediaItem>) -> Unit) {
    when (parentId) {
        "root_automotive" -> callback(TopMenuItem.values().map { topMenuCategoryToMediaItem.create(it) })
        "root", "__HOME__" -> callback(sections().map { sectionToMediaItem.map(it, this::urlMediaId) }.flatten())
        "__TRAFFIC__" -> {
            val result = bursts(Playlist.Request.WeatherTraffic(""))
            // Each traffic media id becomes the marker, three colons and the burst id; a null
            // burst id passes null.
            callback(toMediaMetadataList(result).map { it.toMediaItem(it.id?.let { id -> "__TRAFFIC_MEDIA_ID__:::$id" }) })
        }
        "__RECENTLY_PLAYED__" -> {
            // Recently played gets a fixed title but keeps its parent id as the key.
            callback(burstMediaItems("Recently Played", parentId))
        }
        else -> callback(burstMediaItems(parentId, parentId))
    }
}
