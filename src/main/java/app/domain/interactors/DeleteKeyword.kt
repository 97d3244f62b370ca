/*
 * Removes a keyword from the current user's profile, then reloads that user so stored data
 * reflects the deletion.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.domain.repository.ProfileStore

class DeleteKeyword(
    appDispatchers: AppDispatchers,
    private val getUser: GetUser,
    private val userRepository: ProfileStore,
) : Interactor<String, Result<Unit>>(appDispatchers) {

    override suspend fun doWork(keyword: String): Result<Unit> {
        val user = when (val userResult = getUser()) {
            is Result.Success -> userResult.data
            is Result.Failure -> return Result.Failure(userResult.error)
        }
        // The refetch happens only after a successful delete; a delete failure skips the fetch and
        // carries its error forward.
        val fetchResult = when (val deleteResult = userRepository.deleteUser(user, keyword)) {
            is Result.Success -> userRepository.fetchUser(user)
            is Result.Failure -> Result.Failure(deleteResult.error)
        }
        // The fetched user is dropped, so success is Unit; a failure from get, delete or fetch
        // returns with its error.
        return when (fetchResult) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> Result.Failure(fetchResult.error)
        }
    }
}
