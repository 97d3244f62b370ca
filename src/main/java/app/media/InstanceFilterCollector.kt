/*
 * Forwards only queue media items to the wrapped collector in their upstream order, and drops
 * values of any other type without error.
 */
package app.media

import app.playback.PlaybackController
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector(private val collector: FlowCollector<PlaybackController.QueueItem.MediaItem>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value !is PlaybackController.QueueItem.MediaItem) return

        collector.emit(value)
    }
}
