/*
 * Refreshes the current user's stored settings. The user comes from GetUser, the data from
 * fetchUser is discarded, and a failure in either step is returned with its error.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.domain.repository.ProfileStore

class RefreshInterestSettings(
  appDispatchers: AppDispatchers,
  private val getUser: GetUser,
  private val userRepository: ProfileStore
) : ParameterlessInteractor<Result<Unit>>(appDispatchers) {

  override suspend fun doWork(): Result<Unit> {
    return when (val user = getUser()) {
      is Result.Success -> when (val settings = userRepository.fetchUser(user.data)) { is Result.Success -> Result.Success(Unit); is Result.Failure -> Result.Failure(settings.error) }
      is Result.Failure -> Result.Failure(user.error)
    }
  }
}
