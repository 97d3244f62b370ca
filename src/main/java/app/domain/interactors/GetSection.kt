/*
 * Looks up one home section by title. It takes only the first value from the section stream for
 * the given configuration and keeps the first section whose title equals the requested name.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.HomeSection
import app.analytics.event.Result
import app.analytics.event.SectionState
import kotlinx.coroutines.flow.first

class GetSection(
    appDispatchers: AppDispatchers,
    private val observeSections: ObserveSections
) : Interactor<GetSection.Params, Result<HomeSection?>>(appDispatchers) {

    override suspend fun doWork(params: Params): Result<HomeSection?> {
        return observeSections(
            ObserveSections.Params(
                homeConfiguration = params.homeConfiguration
            )
        ).first().let { result ->
            when (result) {
                is Result.Success -> Result.Success(
                    result.data.firstOrNull{ it.title ==  params.sectionName}
                )
                is Result.Failure -> Result.Failure(result.error)
            }
        }
    }

    data class Params(
        val homeConfiguration: SectionState,
        val sectionName: String,
    )
}
