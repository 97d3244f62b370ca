/*
 * Forwards only Pair values to the wrapped collector, cast unchecked to advertisement and
 * reporting point. Other values are silently dropped, and the pair's element types are never
 * checked.
 */
package app.media

import app.analytics.event.Advertisement
import app.analytics.event.ReportingData as ReportingPoint
import kotlinx.coroutines.flow.FlowCollector

class ObservedAdFlowCollector(
    private val collector: FlowCollector<Pair<Advertisement, ReportingPoint>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is Pair<*, *>) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        collector.emit(value as Pair<Advertisement, ReportingPoint>)
    }
}
