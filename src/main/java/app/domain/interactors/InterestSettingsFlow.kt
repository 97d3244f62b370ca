/*
 * Wraps a flow of nullable settings so that every upstream value, null included, is turned by the
 * trending-category use case into non-null settings before it reaches the downstream collector.
 * The flow is cold: each collect call subscribes to the inner flow again through a fresh
 * collector.
 */
package app.domain.interactors

import app.analytics.event.InterestSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterestSettingsFlow(
    private val innerFlow: Flow<InterestSettings?>,
    private val observeInterestSettings: PersonalCategoryUseCase,
    private val params: PersonalCategoryUseCase.Params,
) : Flow<InterestSettings> {

    private class InterestSettingsCollector(
        private val downStream: FlowCollector<InterestSettings>,
        private val interestSettingsFlow: InterestSettingsFlow
    ) : FlowCollector<InterestSettings?> {
        override suspend fun emit(value: InterestSettings?) {
            // The collector reaches the use case and the category name through the outer flow
            // instance it was given.
            val settings = interestSettingsFlow.observeInterestSettings.addPersonalCategory.invoke(
                TrendingCategoryUseCase.TrendingParams(
                    value, interestSettingsFlow.params.myPersonalCategoryName
                )
            )
            downStream.emit(settings)
        }
    }

    override suspend fun collect(collector: FlowCollector<InterestSettings>) {
        innerFlow.collect(InterestSettingsCollector(collector, this))
    }
}
