/*
 * Publishes whether the current media's advertisement covers the playback position, as an AdState
 * flow. Debounced seek events recompute the flag against currentMedia's burst. An AdListened
 * message, scheduled by onNewMedia, clears it. Both collectors start at construction in the given
 * scope.
 */
package app.media

import app.util.AppExtensionsKt
import app.analytics.event.Burst
import app.dialog.model.PlayerMessage
import app.media.player.events.PlayerEvent
import app.media.player.events.PlayerEventFlow
import d.a.m.utils.ExoPlayerMessageSetter
import app.playback.PlaybackController.AdState
import app.playback.PlaybackController.QueueItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class AdStateProvider(
    playerEventFlow: PlayerEventFlow,
    private val scope: CoroutineScope,
    private val messageSetter: ExoPlayerMessageSetter
) {

    /**
     * Set by callers; while it is null, seek events leave adState unchanged.
     */
    var currentMedia: QueueItem.MediaItem? = null
    val adState = MutableStateFlow(AdState())

    init {
        val messages = messageSetter.messages.asFlow()
        playerEventFlow
            .invoke()
            .mediaEvents()
            .filter { it.type == PlayerEvent.MediaEvent.EventType.Seek }
            .debounce(10)
            .onEach(::handleSeekEvent)
            .launchIn(scope)
        messages
            .filterIsInstance<AdListened>()
            .onEach { adState.value = AdState.copy(adState.value, false, false, false, 3) }
            .launchIn(scope)
    }

    private fun handleSeekEvent(event: PlayerEvent.MediaEvent) {
        if (event.type != PlayerEvent.MediaEvent.EventType.Seek) return
        val burst = currentMedia?.burst ?: return
        adState.value = AdState.copy(adState.value, false, false,
            isSeekInAd(burst, event.position), 3
        )
    }

    fun onNewMedia(mediaItem: QueueItem.MediaItem, position: Long) {
        scope.launch {
            // The message pairs the AdListened payload with the item's playlist index and the
            // given position, and is set off the caller's thread in the scope.
            messageSetter.setMessage(
                PlayerMessage(
                    AdListened,
                    mediaItem.positionInPlaylist,
                    position,
                    false,
                    PlayerMessage.MessageType.AdvertisementListened
                )
            )
        }
    }

    private fun Flow<Any>.mediaEvents() = this
        .filterIsInstance<PlayerEvent.MediaEvent>()

    /**
     * Position 0 counts as inside the ad whenever ad data exists. Otherwise the position must not
     * pass the ad's end: with an end of 15000 ms, 12000 gives true and 20000 gives false. A
     * missing advertisement or end position gives false.
     */
    fun isSeekInAd(burst: Burst?, position: Long): Boolean {
        val advertisement = burst?.advertisement
        if (position == 0L && advertisement?.adData != null)
            return true
        return advertisement?.let { AppExtensionsKt.endPositionMs(it) }?.let { position <= it } ?: false
    }

    // Payload of the message delivered once the advertisement has been listened to.
    object AdListened
}
