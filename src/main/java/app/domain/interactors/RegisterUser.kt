/*
 * Looks up the user for a freshly generated uuid through findUser. It stores the returned user and
 * device ids in the settings store and passes the device id to the event view. For automotive
 * clients it then reads the current user's settings and copies their categories onto the user's
 * fetched settings before saving them with updateUser. Failures in those later steps are ignored,
 * so the caller always gets the findUser result.
 */
package app.domain.interactors

import app.domain.repository.*

class RegisterUser(
    appDispatchers: app.analytics.event.AppDispatchers,
    private val userRepository: app.domain.repository.ProfileStore,
    private val uuidProvider: app.interest.impl.UuidGenerator,
    private val userPreferences: app.interest.api.SettingsStore,
    private val requestSourceProvider: app.interest.impl.ValueProvider,
    private val eventLogger: app.interest.impl.ItemActionsView,
) : app.domain.interactors.ParameterlessInteractor<app.analytics.event.Result<app.analytics.event.User>>(appDispatchers) {

    override suspend fun doWork(): app.analytics.event.Result<app.analytics.event.User> {
        val uuid = uuidProvider.generateUuid()
        val userResult = userRepository.findUser(uuid)

        return when (userResult) {
            is app.analytics.event.Result.Success -> {
                val user = userResult.data
                userPreferences.setUserId(user.userId)
                userPreferences.setDeviceId(user.deviceId)
                eventLogger.navigateTo(user.deviceId)

                // Predefined settings are applied only for automotive clients
                if (requestSourceProvider.get() != app.analytics.event.Device.Automotive) {
                    return userResult
                }

                val settingsResult = userRepository.getCurrentUser()
                when (settingsResult) {
                    is app.analytics.event.Result.Success -> {
                        val settings = settingsResult.data
                        // If getCurrentUser fails, this step is skipped and the user result is
                        // still returned.
                        setPredefinedSettings(user, settings)
                    }
                    is app.analytics.event.Result.Failure -> { }
                }
                userResult
            }
            is app.analytics.event.Result.Failure -> {
                userResult
            }
        }
    }

    // Keeps id, userId, location and sourceType from fetchUser's settings and takes only
    // categories from the given settings; a fetch failure leaves the stored settings untouched.
    suspend fun setPredefinedSettings(user: app.analytics.event.User, settings: app.analytics.event.InterestSettings) {
        val settingsResult = userRepository.fetchUser(user)
        when (settingsResult) {
            is app.analytics.event.Result.Success -> {
                val updatedSettings = settingsResult.data.run { app.analytics.event.InterestSettings(
                    id, userId, location, sourceType, settings.categories
                ) }
                userRepository.updateUser(user, updatedSettings)
            }
            is app.analytics.event.Result.Failure -> { }
        }
    }
}
