package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.analytics.event.User
import app.interest.api.SettingsStore

class GetUser constructor(
  appDispatchers: AppDispatchers,
  private val userPreferences: SettingsStore,
  private val registerUser: RegisterUser
) : ParameterlessInteractor<Result<User>>(appDispatchers) {

  override suspend fun doWork(): Result<User> {
    val deepLink = userPreferences.deepLink
    val title = userPreferences.title

    // A stored user needs both deepLink and title. If either is null, registerUser runs and its
    // result is returned.
    return if (deepLink != null && title != null) {
      Result.Success(User(deepLink, title))
    } else {
      registerUser()
    }
  }
}
