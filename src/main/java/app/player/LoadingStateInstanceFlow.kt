/*
 * Exposes an untyped flow as a flow of AdStateHolder by routing each collection through
 * LoadingStateInstanceCollector, which drops every other value.
 */
package app.player

import app.dialog.model.PlaybackState.AdStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateInstanceFlow(private val upstream: Flow<Any?>) : Flow<AdStateHolder> {
    override suspend fun collect(collector: FlowCollector<AdStateHolder>) {
        upstream.collect(LoadingStateInstanceCollector(collector))
    }
}
