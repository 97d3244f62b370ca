/*
 * Passes on only the values whose result is marked as the initial emission; every other value is
 * dropped before it reaches the downstream collector.
 */
package app.player

import app.dialog.model.PlaybackState.AdStateHolder
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFilterCollector(private val collector: FlowCollector<AdStateHolder>) :
    FlowCollector<AdStateHolder> {
    override suspend fun emit(value: AdStateHolder) {
        if (value.result.isInitialEmission) {
            collector.emit(value)
        }
    }
}
