/*
 * When a result arrives for an ad stream, this finds the playlist burst with the matching ad URL
 * and starts it with the promote data. It then schedules one player message per reporting point at
 * that burst's window index, first cancelling any messages scheduled earlier for that burst. The
 * same map also lets cleanup cancel messages of bursts that have left the playlist. Delivered
 * messages are narrowed to advertisement pairs and posted as ad events carrying the current
 * playback state.
 */
package app.media

import app.analytics.event.Advertisement
import app.analytics.event.Burst
import app.analytics.event.HlsWithAdStream
import app.analytics.event.PromoteData
import app.interest.impl.ResultListener
import app.domain.interactors.PostAdvertisementEvent
import d.a.m.utils.ExoPlayerMessageSetter
import app.dialog.model.PlayerMessage as PlayerMessageData
import app.playback.PlaybackController
import com.google.android.exoplayer2.PlayerMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Provides listener for viewed advertisements
 * We don't know when ad is viewed, so we need to count views by ad position
 */
class AdvertisementManager(
    private val scope: CoroutineScope,
    private val burstPlayer: PlaybackController,
    private val postAdvertisementEvent: PostAdvertisementEvent,
    private val exoPlayerMessageSetter: ExoPlayerMessageSetter,
) : ResultListener {

    /**
     * Scheduled player messages, keyed by burst id. Each message is cancelled before its entry is
     * dropped, so stale reporting points cannot fire.
     */
    private val adsByBurstId: MutableMap<String, List<PlayerMessage>> = mutableMapOf()

    override fun onResult(hlsWithAd: HlsWithAdStream, promoteData: PromoteData) {
        scope.launch {
            val bursts = burstPlayer.observePlaylist().value?.bursts ?: return@launch
            // This gives -1 when no burst has this ad URL. getOrNull(-1) then returns null, and
            // the launch ends before startBurst.
            val index = bursts.indexOfFirst { it.adUrl == hlsWithAd.url }
            val burst = burstPlayer.observePlaylist().value?.bursts?.getOrNull(index) ?: return@launch
            burstPlayer.startBurst(burst, promoteData)
            val advertisement = promoteData.advertisement ?: return@launch
            if (index >= 0) {
                adsByBurstId[burst.id]?.forEach {
                    it.cancel()
                }
                //clear ads
                adsByBurstId.remove(burst.id)
                clearInvalidAdsForDeletedBursts()
                // The burst's playlist index doubles as the player window index for its messages.
                tryAddAdvertisement(index, burst, advertisement)
            }
        }
    }

    private fun clearInvalidAdsForDeletedBursts() {
        val currentBursts = burstPlayer.observePlaylist().value?.bursts?.map { it.id } ?: emptyList()
        adsByBurstId.keys.filterNot { it in currentBursts }.forEach {
            adsByBurstId.remove(it)?.forEach { message -> message.cancel() }
        }
    }

    private suspend fun tryAddAdvertisement(
        windowIndex: Int,
        burst: Burst,
        advertisement: Advertisement
    ) {
        advertisement.adData?.reportingData?.forEach {
            val message = PlayerMessageData(
                advertisement to it,
                windowIndex,
                (it.position * 1000).toLong(),
                false,
                PlayerMessageData.MessageType.Advertisement
            )
            val playerMessage = exoPlayerMessageSetter.setMessage(message)
            val playerMessages: List<PlayerMessage> = adsByBurstId[burst.id] ?: listOf()
            // Entries are appended rather than replaced, so every reporting point of the
            // advertisement keeps its own message.
            adsByBurstId[burst.id] = playerMessages + playerMessage
        }
    }


    init {
        // Collection starts once at construction in the given scope. Messages that are not pairs
        // are dropped before reaching this handler.
        ObservedAdFlow(exoPlayerMessageSetter.messages.asFlow())
            .onEach { (advertisement, reportingPoint) ->
                postAdvertisementEvent(adEventParams(advertisement, reportingPoint) ?: return@onEach)
            }
            .launchIn(scope)
    }

    // The event carries the playback state at the moment the reporting point is reached.
    private fun adEventParams(advertisement: Advertisement, reportingData: app.analytics.event.ReportingData): PostAdvertisementEvent.Params? {
        // Returns null, which skips the event, when no playlist is loaded or the current queue
        // item is not a media item.
        val playlist = burstPlayer.observePlaylist().value ?: return null
        val media = burstPlayer.observeItems().value as? PlaybackController.QueueItem.MediaItem ?: return null
        return PostAdvertisementEvent.Params(advertisement, reportingData, burstPlayer.position, playlist, media.burst,
            burstPlayer.state.value.isPlaying, media.mediaUrl?.label(), burstPlayer.duration)
    }
}
