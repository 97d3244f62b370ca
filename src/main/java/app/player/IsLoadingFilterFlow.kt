/*
 * Wraps a boolean flow so that each collection receives its values through an
 * IsLoadingFilterCollector tied to the given view model.
 */
package app.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingFilterFlow(private val upstream: Flow<Boolean>, private val viewModel: PlayerViewModel) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsLoadingFilterCollector(collector, viewModel))
    }
}
