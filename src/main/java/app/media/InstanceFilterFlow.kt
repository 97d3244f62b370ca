/*
 * Narrows an untyped upstream flow to queue media items: each collect call wraps the downstream
 * collector in InstanceFilterCollector, which discards everything else.
 */
package app.media

import app.playback.PlaybackController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterFlow(private val upstream: Flow<Any>) :
    Flow<PlaybackController.QueueItem.MediaItem> {
    override suspend fun collect(collector: FlowCollector<PlaybackController.QueueItem.MediaItem>) =
        upstream.collect(InstanceFilterCollector(collector))
}
