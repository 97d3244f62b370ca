package app.media

import app.analytics.event.Advertisement
import app.analytics.event.ReportingData as ReportingPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the [Pair] values of [upstreamFlow] as advertisement messages.
 */
class ObservedAdFlow(private val upstreamFlow: Flow<*>) : Flow<Pair<Advertisement, ReportingPoint>> {
    /**
     * Each collect starts a new collection of upstreamFlow, and non-Pair values are dropped.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Advertisement, ReportingPoint>>) {
        upstreamFlow.collect(ObservedAdFlowCollector(collector))
    }
}
