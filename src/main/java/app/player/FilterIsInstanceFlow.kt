/*
 * Wraps an upstream flow and passes on only the values that are BurstItem queue items, typed as
 * such.
 */
package app.player

import app.playback.PlaybackController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val upstream: Flow<Any?>) :
    Flow<PlaybackController.QueueItem.BurstItem> {
    override suspend fun collect(collector: FlowCollector<PlaybackController.QueueItem.BurstItem>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val localValue = value as? PlaybackController.QueueItem.BurstItem
                // Any other value, null included, is dropped without an error.
                if (localValue == null) return
                collector.emit(localValue)
            }
        }, )
    }
}
