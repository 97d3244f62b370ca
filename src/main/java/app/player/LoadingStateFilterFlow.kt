/*
 * Wraps an AdStateHolder flow so that each collection goes through LoadingStateFilterCollector,
 * which keeps only initial-emission values for the downstream collector.
 */
package app.player

import app.dialog.model.PlaybackState.AdStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFilterFlow(private val upstream: Flow<AdStateHolder>) : Flow<AdStateHolder> {
    override suspend fun collect(collector: FlowCollector<AdStateHolder>) {
        upstream.collect(LoadingStateFilterCollector(collector))
    }
}
