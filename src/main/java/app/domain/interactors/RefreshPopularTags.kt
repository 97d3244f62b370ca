/*
 * Triggers a fetch of users from the profile store only for its side effect, discarding the
 * returned data and passing on either success or the original error.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.domain.repository.ProfileStore

class RefreshPopularTags(
    appDispatchers: AppDispatchers,
    private val userRepository: ProfileStore
) : ParameterlessInteractor<Result<Unit>>(appDispatchers) {

    override suspend fun doWork(): Result<Unit> {
        return when (val result = userRepository.getUsers()) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
