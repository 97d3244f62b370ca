/*
 * Exposes ExoPlayer listener callbacks as a cold Flow of PlayerEvent. Each collection registers
 * its own listener, turns callbacks into events offered to the channel, and removes the listener
 * when the collector stops. The producer runs on the main dispatcher. Only unsupported-URL and
 * invalid-HTTP-response errors become events, and unknown discontinuity or timeline reasons throw.
 */
package app.media.player.events

import app.analytics.event.AppDispatchers
import app.media.getMediaIds
import com.norvinia.media.UnsupportedUrlException
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class PlayerEventFlow(
    private val exoPlayer: ExoPlayer,
    private val appDispatchers: AppDispatchers
) {

    operator fun invoke(): Flow<PlayerEvent> = callbackFlow {
        val listener = object : Player.EventListener {

            override fun onPlayerError(error: ExoPlaybackException) {
                // The source exception exists only for TYPE_SOURCE errors. Its cause is checked
                // for UnsupportedUrlException, and the outer cause for an invalid HTTP response
                // code. Any other error emits nothing.
                val ioError = if (error.type == ExoPlaybackException.TYPE_SOURCE) error.sourceException else null
                val ioErrorCause = ioError?.cause
                val exceptionCause = error.cause
                if (ioErrorCause is UnsupportedUrlException) {
                    offer(PlayerEvent.Error.UnsupportedUrl(ioErrorCause.url))
                } else if (exceptionCause is HttpDataSource.InvalidResponseCodeException) {
                    offer(PlayerEvent.Error.InvalidResponse(exceptionCause.dataSpec.uri.toString()))
                }
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                // offer does not suspend, so an event is dropped when the channel cannot take it.
                offer(PlayerEvent.LoadingChanged(isLoading))
            }

            override fun onPositionDiscontinuity(reason: Int) {
                val position = exoPlayer.currentPosition

                // REMOVE and INTERNAL both map to Internal, SKIP is reported as AdInsertion, and
                // any other reason throws IllegalStateException from inside the listener.
                val type = when (reason) {
                    Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> PlayerEvent.MediaEvent.EventType.PeriodTransition
                    Player.DISCONTINUITY_REASON_SEEK -> PlayerEvent.MediaEvent.EventType.Seek
                    Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> PlayerEvent.MediaEvent.EventType.SeekAdjustment
                    Player.DISCONTINUITY_REASON_SKIP -> PlayerEvent.MediaEvent.EventType.AdInsertion
                    Player.DISCONTINUITY_REASON_REMOVE -> PlayerEvent.MediaEvent.EventType.Internal
                    Player.DISCONTINUITY_REASON_INTERNAL -> PlayerEvent.MediaEvent.EventType.Internal
                    else -> error("Illegal DiscontinuityReason: $reason")
                }

                offer(PlayerEvent.MediaEvent(position, type))
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                // An empty timeline yields no ids without calling getMediaIds; otherwise ids are
                // read relative to the current window index.
                val mediaIds = if (timeline.isEmpty) emptyList() else getMediaIds(timeline, exoPlayer.currentWindowIndex)

                val timelineChangeReason = when (reason) {
                    Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> PlayerEvent.TimelineChanged.Reason.Update
                    Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> PlayerEvent.TimelineChanged.Reason.Changed
                    else -> error("Illegal TimelineChangeReason: $reason")
                }

                offer(PlayerEvent.TimelineChanged(mediaIds, timelineChangeReason))
            }

            // Both state callbacks emit the same StateChanged and fill the other half from the
            // player, so either change gives a complete pair of playWhenReady and playback state.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                offer(PlayerEvent.StateChanged(playWhenReady, exoPlayer.playbackState))
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                offer(PlayerEvent.StateChanged(exoPlayer.playWhenReady, playbackState))
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                offer(PlayerEvent.PlayingChanged(isPlaying))
            }
        }

        exoPlayer.addListener(listener)

        // Removing the listener when the channel closes stops the player from calling into a
        // finished flow after the collector cancels.
        awaitClose {
            exoPlayer.removeListener(listener)
        }
    }.flowOn(appDispatchers.mainDispatcher)
}
