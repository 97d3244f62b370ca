package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.InterestSettings
import app.analytics.event.Result
import app.domain.repository.ProfileStore

/**
 * Loads the current user, fetches that user's interest settings, then adds the personal category
 * named in Params.
 */
class GetInterestSettings(
    appDispatchers: AppDispatchers,
    private val getUser: GetUser,
    private val userRepository: ProfileStore,
    private val addPersonalCategory: TrendingCategoryUseCase,
) : Interactor<GetInterestSettings.Params, Result<InterestSettings>>(appDispatchers) {

    data class Params(val myPersonalCategoryName: String)

    override suspend fun doWork(params: Params): Result<InterestSettings> {
        /**
         * An error from getUser is returned unchanged, and settings are never fetched.
         */
        val user = when (val userResult = getUser()) {
            is Result.Data -> userResult.value
            is Result.Error -> return userResult
        }
        val settings = when (val settingsResult = userRepository.fetchUser(user)) {
            is Result.Data -> settingsResult.value
            is Result.Error -> return settingsResult
        }
        /**
         * Only the two lookups can fail; the use case's result is always wrapped as Data.
         */
        return Result.Data(
            addPersonalCategory.invoke(
                TrendingCategoryUseCase.TrendingParams(settings, params.myPersonalCategoryName)
            )
        )
    }
}
