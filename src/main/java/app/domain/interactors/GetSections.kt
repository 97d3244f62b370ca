/*
 * Wraps the section configuration in ObserveSections.Params and suspends until that flow first
 * emits. Collection then stops, so later store changes are not seen, and a Failure result is
 * returned as a value.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.HomeSection
import app.analytics.event.Result
import app.analytics.event.SectionState
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by [ObserveSections].
 */
class GetSections(
    appDispatchers: AppDispatchers,
    private val observeSections: ObserveSections,
) : Interactor<SectionState, Result<List<HomeSection>>>(
    appDispatchers
) {

    override suspend fun doWork(params: SectionState): Result<List<HomeSection>>  =
        observeSections(ObserveSections.Params(params)).first()
}
