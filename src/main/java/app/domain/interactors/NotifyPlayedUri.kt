/*
 * Logs a played burst against the current user. The burst is found by id in the first emission of
 * the drafts store, then recorded through setUserLimit in LogOnly mode.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Burst
import app.analytics.event.DownloadMode
import app.analytics.event.Result
import app.domain.repository.PostStore
import app.domain.repository.ProfileStore
import app.domain.extensions.resultValueOrNull
import kotlinx.coroutines.flow.first

class NotifyPlayedUri(
  appDispatchers: AppDispatchers,
  private val getUser: GetUser,
  private val userRepository: ProfileStore,
  private val playlistRepository: PostStore
) : Interactor<NotifyPlayedUri.Params, Result<Unit>?>(appDispatchers) {

  data class Params(val burstId: String)

  private suspend fun findBurst(burstId: String): Burst? {
    /**
     * Returns null when the drafts result holds no value or no burst has the id.
     */
    return playlistRepository.observeDrafts().first().resultValueOrNull()?.bursts?.find { it.id == burstId }
  }

  override suspend fun doWork(params: Params): Result<Unit>? {
    return when (val user = getUser()) {
      is Result.Success -> {
        // A missing burst yields null rather than a Failure, so null means nothing was recorded.
        findBurst(params.burstId)?.let { burst ->
          userRepository.setUserLimit(user.data, burst.id, burst.playlistId, DownloadMode.LogOnly)
        }
      }
      is Result.Failure -> Result.Failure(user.error)
    }
  }
}
