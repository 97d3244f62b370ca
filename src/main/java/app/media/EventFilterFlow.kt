/*
 * Presents an untyped flow as a flow of media events by routing each collection through
 * EventFilterCollector, which drops other values.
 */
package app.media

import app.media.player.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFilterFlow(private val upstream: Flow<Any>) : Flow<PlayerEvent.MediaEvent> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent.MediaEvent>) =
        upstream.collect(EventFilterCollector(collector))
}
