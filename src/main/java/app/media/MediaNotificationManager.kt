/*
 * Builds and drives the now-playing notification through ExoPlayer's PlayerNotificationManager,
 * bound to the given media session. The notification channel is registered before the manager is
 * created, and setPlayer attaches or detaches the player. The inner adapter supplies the title,
 * text, tap intent and artwork, reading the session controller's metadata first and then the
 * current item's tag.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.playback.ImageDownloader
import app.ui.toUri
import com.norvinia.mobile.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.NotificationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaNotificationManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val imageDownloader: ImageDownloader,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {
    /**
     * Kotlin runs this block before the property below, so the low-importance channel already
     * exists when the manager starts posting.
     */
    init {
        NotificationUtil.createNotificationChannel(
            context,
            NOW_PLAYING_CHANNEL,
            R.string.notification_channel,
            R.string.notification_channel_description,
            NotificationUtil.IMPORTANCE_LOW
        )
    }

    private val notificationManager: PlayerNotificationManager =
        PlayerNotificationManager(
            context,
            NOW_PLAYING_CHANNEL,
            NOW_PLAYING_NOTIFICATION,
            DescriptionAdapter(MediaControllerCompat(context, sessionToken)),
            notificationListener
        ).apply {
            setMediaSessionToken(sessionToken)
            setSmallIcon(R.drawable.ic_notification)
            setUseNextActionInCompactView(true)
            setUsePreviousActionInCompactView(true)
        }

    /**
     * Passing null detaches the current player from the notification.
     */
    fun setPlayer(player: Player?) {
        notificationManager.setPlayer(player)
    }

    inner class DescriptionAdapter(private val controller: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Caches the last requested artwork; the bitmap stays null until decoding for artworkUri
         * finishes.
         */
        private var artworkUri: Uri? = null
        private var artworkBitmap: Bitmap? = null

        /**
         * Shows the description subtitle, or an empty string when neither metadata source provides
         * one.
         */
        override fun getCurrentContentTitle(player: Player) =
            (controller.metadata ?: player.currentMediaItem?.playbackProperties?.tag as? MediaMetadataCompat)?.description?.subtitle?.toString() ?: ""

        override fun createCurrentContentIntent(player: Player) =
            controller.sessionActivity

        /**
         * Uses the description title from the same sources, and unlike the title it may return
         * null.
         */
        override fun getCurrentContentText(player: Player) =
            (controller.metadata ?: player.currentMediaItem?.playbackProperties?.tag as? MediaMetadataCompat)?.description?.title?.toString()

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // Artwork comes only from images already downloaded for this media id, and a missing
            // id gives a null URI.
            val id = player.currentMediaItem?.mediaId
            val uri = id?.let { imageDownloader.downloadedImages[it]?.toUri() }
            // When the URI is unchanged and its bitmap has finished decoding, the bitmap is
            // returned synchronously; a null URI matching a null cache still falls through.
            if (artworkUri == uri) {
                artworkBitmap?.also {
                    return artworkBitmap
                }
            }
            artworkUri = uri
            // Clearing the old bitmap stops a previous item's artwork from being returned for the
            // new URI.
            artworkBitmap = null
            scope.launch {
                val uriValue = uri
                val decoded = if (uriValue != null) {
                    withContext(Dispatchers.IO) {
                        // Decode the artwork off the main thread
                        context.contentResolver.openInputStream(uriValue)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    }
                } else null
                // If another call switched artworkUri during decoding, this result is stale and is
                // discarded.
                if (artworkUri != uri) return@launch
                artworkBitmap = decoded
                artworkBitmap?.also {
                    callback.onBitmap(it)
                }
            }
            // Null means no icon yet; the decoded bitmap arrives later through callback.onBitmap.
            return null
        }
    }

    class NotificationDependencies(
        val context: Context,
        val imageDownloader: ImageDownloader,
        val scope: CoroutineScope
    )

    companion object {
        private const val NOW_PLAYING_CHANNEL = "com.norvinia.media.NOW_PLAYING"
        /**
         * A fixed id makes each update replace the same notification.
         */
        private const val NOW_PLAYING_NOTIFICATION = 0xb339
    }
}
