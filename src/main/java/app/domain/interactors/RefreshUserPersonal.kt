/*
 * Removes a post for the current user, tagged with a value from the provider, but only when the
 * stored user id and device id both exist.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.domain.repository.PostStore
import app.interest.api.SettingsStore
import app.interest.impl.ValueProvider

class RefreshUserPersonal(
    appDispatchers: AppDispatchers,
    private val getUser: GetUser,
    private val userPreferences: SettingsStore,
    private val playlistRepository: PostStore,
    private val requestSourceProvider: ValueProvider
) : ParameterlessInteractor<Unit>(appDispatchers) {

    override suspend fun doWork() {
        // Both preference values are needed before refreshing.
        if (userPreferences.getUserId() == null || userPreferences.getDeviceId() == null) return

        // A failed user lookup is ignored, so the interactor finishes without removing anything
        // and without reporting why.
        val userResult = getUser()
        if (userResult is Result.Success) {
            val uuid = requestSourceProvider.get()
            playlistRepository.removePost(userResult.data, null, uuid)
        }
    }
}
