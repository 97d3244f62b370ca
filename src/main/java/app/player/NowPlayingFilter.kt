/*
 * Forwards from a flow of burst sources only those whose own URL equals the audio URL of the
 * source their burst currently holds; other sources of the same burst are dropped. Each collect
 * call subscribes to upstream once through a new NowPlayingFilterCollector.
 */
package app.player

import app.playback.PlaybackController.QueueItem.BurstItem.BurstSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only those [BurstSource]s whose burst's current source URL equals their own URL.
 */
class NowPlayingFilter(private val upstream: Flow<BurstSource>) : Flow<BurstSource> {

    override suspend fun collect(collector: FlowCollector<BurstSource>) = upstream.collect(
        NowPlayingFilterCollector(collector)
    )

    class NowPlayingFilterCollector(
        private val downstream: FlowCollector<BurstSource>
    ) : FlowCollector<BurstSource> {
        override suspend fun emit(value: BurstSource) {
            // burst().source is read again for every emitted value, so whether a value passes
            // depends on which source the burst holds at that moment.
            if (value.burst().source.audioUrl == value.url()) {
                downstream.emit(value)
            }
        }
    }
}
