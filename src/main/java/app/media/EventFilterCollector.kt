/*
 * Passes only media events from an untyped stream to the wrapped collector and silently drops
 * every other value.
 */
package app.media

import app.media.player.events.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(private val collector: FlowCollector<PlayerEvent.MediaEvent>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value !is PlayerEvent.MediaEvent) return

        collector.emit(value)
    }
}
