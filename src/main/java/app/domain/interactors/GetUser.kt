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
    val userId = userPreferences.userId
    val deviceId = userPreferences.deviceId

    // A stored user needs both userId and deviceId. If either is null, registerUser runs and its
    // result is returned.
    return if (userId != null && deviceId != null) {
      Result.Success(User(userId, deviceId))
    } else {
      registerUser()
    }
  }
}
