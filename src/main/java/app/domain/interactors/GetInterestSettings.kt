/*
 * Loads the current user, fetches that user's settings from the profile store, then passes those
 * settings and the caller's category name through the trending-category use case. Each step needs
 * the data of the step before it, so the first Failure is returned with its original error and the
 * later steps never run.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.InterestSettings
import app.analytics.event.Result
import app.domain.repository.ProfileStore

class GetInterestSettings(
    appDispatchers: AppDispatchers,
    private val getUser: GetUser,
    private val userRepository: ProfileStore,
    private val addPersonalCategory: TrendingCategoryUseCase,
) : Interactor<GetInterestSettings.Params, Result<InterestSettings>>(appDispatchers) {

    data class Params(val myPersonalCategoryName: String)

    override suspend fun doWork(params: Params): Result<InterestSettings> {
        val user = when (val userResult = getUser()) {
            is Result.Success -> userResult.data
            is Result.Failure -> return Result.Failure(userResult.error)
        }
        val settings = when (val settingsResult = userRepository.fetchUser(user)) {
            is Result.Success -> settingsResult.data
            is Result.Failure -> return Result.Failure(settingsResult.error)
        }
        /**
         * Whatever the use case returns is always wrapped in Success.
         */
        return Result.Success(
            addPersonalCategory.invoke(
                TrendingCategoryUseCase.TrendingParams(settings, params.myPersonalCategoryName)
            )
        )
    }
}
