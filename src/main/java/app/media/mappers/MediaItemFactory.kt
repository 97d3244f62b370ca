/*
 * Wraps a TopMenuItem as a browsable media item: its tag becomes the media id, its title resource
 * becomes the localized title, and its icon resource becomes an icon URI in this app's package.
 */
package app.media.mappers

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import app.dialog.model.TopMenuItem

// Builds the browsable top-menu entries of the automotive browse root.
class MediaItemFactory(private val context: Context) {
    fun create(item: TopMenuItem): MediaBrowserCompat.MediaItem {
        val icon = Uri.parse("android.resource://${context.packageName}/${item.iconRes}")
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(item.tag)
            .setTitle(context.getString(item.titleRes))
            .setIconUri(icon)
            .build()
        // FLAG_BROWSABLE alone marks the entry as a folder whose children are listed, not as
        // something to play.
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }
}
