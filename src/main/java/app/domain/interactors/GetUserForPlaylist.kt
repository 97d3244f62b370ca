/*
 * Resolves the user for a playlist request, swapping in a default automotive user for personal
 * URLs on car devices when topics interaction is off.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.AutomotiveSettings
import app.analytics.event.Device
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.analytics.event.User
import app.interest.api.SettingsStore
import app.interest.impl.ValueProvider
import app.util.AppExtensionsKt

class GetUserForPlaylist(
    appDispatchers: AppDispatchers,
    private val getUser: GetUser,
    private val userPreferences: SettingsStore,
    private val requestSourceProvider: ValueProvider,
) : Interactor<GetUserForPlaylist.Params, Result<User>>(appDispatchers) {
    data class Params(val request: Playlist.Request)

    /**
     * Only Url requests can get the substitute user; every other request kind goes straight to
     * getUser().
     */
    override suspend fun doWork(params: Params) =
        when (val request = params.request) {
            is Playlist.Request.Url -> {
                user(request)
            }
            else -> {
                getUser()
            }
        }

    suspend fun user(request: Playlist.Request.Url): Result<User> {
        // All three checks must hold; && stops at the first false, so each later check runs only
        // while the earlier ones pass.
        val shouldFakeUser =
            AppExtensionsKt.isUserPersonalUrl(request) &&
                requestSourceProvider.get() == Device.Automotive &&
                userPreferences.isTopicsInteraction().not()

        // Example: a personal URL on Automotive with topics interaction enabled still falls
        // through to getUser().
        return if (shouldFakeUser) {
            Result.Success(AutomotiveSettings.defaultUser)
        } else {
            getUser()
        }
    }
}
