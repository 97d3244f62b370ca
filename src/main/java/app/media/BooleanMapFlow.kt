/*
 * Wraps an untyped flow so that collecting it yields each item's playing flag through
 * BooleanMapCollector.
 */
package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(private val upstream: Flow<Any>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        upstream.collect(BooleanMapCollector(collector))
}
