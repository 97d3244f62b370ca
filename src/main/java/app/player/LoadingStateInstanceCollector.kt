/*
 * Narrows an untyped stream to AdStateHolder: values of any other type, and null, are skipped
 * without an error.
 */
package app.player

import app.dialog.model.PlaybackState.AdStateHolder
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateInstanceCollector(private val collector: FlowCollector<AdStateHolder>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as? AdStateHolder)?.let {
            collector.emit(it)
        }
    }
}
