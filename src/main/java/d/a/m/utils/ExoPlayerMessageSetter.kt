/*
 * Schedules ExoPlayer messages built from PlaybackMessage values and republishes their non-null
 * payloads on the conflated messages channel. Subscribers see only the latest payload.
 */
package d.a.m.utils

import app.analytics.event.AppDispatchers
import app.dialog.model.PlayerMessage as PlaybackMessage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlayerMessage
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.withContext

class ExoPlayerMessageSetter(
    private val appDispatchers: AppDispatchers,
    private val exoPlayer: ExoPlayer
) {

    val messages = ConflatedBroadcastChannel<Any>()

    /**
     * Creation and sending run on the main dispatcher, and the sent PlayerMessage is returned to
     * the caller.
     */
    suspend fun setMessage(message: PlaybackMessage<*>): PlayerMessage = withContext(appDispatchers.mainDispatcher) {
        exoPlayer.createMessage(
            object : PlayerMessage.Target {
                override fun handleMessage(messageType: Int, payload: Any?) {
                    payload?.let {
                        // offer does not suspend, which suits this callback running on the main
                        // looper.
                        messages.offer(it)
                    }
                }
            }
        ).run {
            setPayload(message.payload)
            // Delivery happens when playback reaches positionMs in the playlist entry at
            // positionInPlaylist.
            setPosition(message.positionInPlaylist, message.positionMs)
            setDeleteAfterDelivery(message.deleteAfterDelivery)
            setLooper(android.os.Looper.getMainLooper())
            send()
        }
    }
}
