/*
 * Runs three store calls for one keyword. It resolves the user through getUser, passes the user
 * and the keyword to removeUser, then calls fetchUser for that user. The first failure becomes a
 * Failure carrying its error, and full success becomes Success(Unit).
 */
package app.domain.interactors

import app.domain.repository.*

class AddKeyword(
    appDispatchers: app.analytics.event.AppDispatchers,
    private val getUser: app.domain.interactors.GetUser,
    private val userRepository: app.domain.repository.ProfileStore,
) : app.domain.interactors.Interactor<String, app.analytics.event.Result<Unit>>(appDispatchers) {

    override suspend fun doWork(keyword: String): app.analytics.event.Result<Unit> {
        val userResult = getUser.invoke()
        return when (userResult) {
            is app.analytics.event.Result.Success -> {
                val user = userResult.data
                val addResult = userRepository.removeUser(user, keyword)
                // fetchUser runs only when removeUser succeeded; otherwise that error is carried
                // forward, so the when below sees a single Failure either way.
                val settingsResult = when (addResult) {
                    is app.analytics.event.Result.Success -> userRepository.fetchUser(user)
                    is app.analytics.event.Result.Failure -> app.analytics.event.Result.Failure(addResult.error)
                }
                // The fetched data is dropped; only whether the chain succeeded reaches the
                // caller.
                when (settingsResult) {
                    is app.analytics.event.Result.Success -> app.analytics.event.Result.Success(Unit)
                    is app.analytics.event.Result.Failure -> app.analytics.event.Result.Failure(settingsResult.error)
                }
            }
            is app.analytics.event.Result.Failure -> {
                app.analytics.event.Result.Failure(userResult.error)
            }
        }
    }
}
