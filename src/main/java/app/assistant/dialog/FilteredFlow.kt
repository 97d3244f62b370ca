/*
 * Wraps a playback-state flow so collectors get only states whose play request equals the expected
 * one. Each collection wraps the downstream collector afresh.
 */
package app.assistant.dialog

import app.dialog.model.PlaybackState
import app.analytics.event.PlayRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<PlaybackState>,
    private val expectedId: PlayRequest
) : Flow<PlaybackState> {

    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        upstream.collect(FilteredCollector(collector))
    }

    private inner class FilteredCollector(
        private val collector: FlowCollector<PlaybackState>
    ) : FlowCollector<PlaybackState> {

        override suspend fun emit(value: PlaybackState) {
            // Non-matching states are dropped with no signal, so a collection may see no emissions
            // at all.
            if (value.playRequest == expectedId)
                collector.emit(value)
        }
    }
}
