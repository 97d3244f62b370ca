/*
 * Wraps an upstream flow, casts each value to a BurstItem and passes on its burst when that burst
 * is not null.
 */
package app.player

import app.playback.PlaybackController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(private val upstream: Flow<Any?>) :
    Flow<PlaybackController.QueueItem.BurstItem.BurstSource> {
    override suspend fun collect(collector: FlowCollector<PlaybackController.QueueItem.BurstItem.BurstSource>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // This is a plain cast, so a value that is not a BurstItem, null included, throws
                // and ends collection.
                val localValue = (value as PlaybackController.QueueItem.BurstItem).burst
                if (localValue == null) return
                collector.emit(localValue)
            }
        })
    }

}
