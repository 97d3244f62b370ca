/*
 * Wraps an untyped flow and forwards to the collector only values that are MediaItem instances,
 * dropping everything else. Each collect call subscribes to upstream once through a new
 * InstanceFilterCollector.
 */
package app.player

import app.playback.PlaybackController.QueueItem.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only those values of the upstream flow that are [MediaItem]s.
 */
class InstanceFilter(private val upstream: Flow<*>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(InstanceFilterCollector(collector))

    class InstanceFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value fails the is check, so nulls are dropped too.
            if (value is MediaItem) {
                downstream.emit(value)
            }
        }
    }
}
