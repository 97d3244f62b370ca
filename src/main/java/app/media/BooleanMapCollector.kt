/*
 * Casts each upstream value to a playback state, which throws on any other type, and forwards only
 * its playing flag.
 */
package app.media

import app.playback.PlaybackController
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as PlaybackController.PlaybackState).isPlaying)
    }
}
