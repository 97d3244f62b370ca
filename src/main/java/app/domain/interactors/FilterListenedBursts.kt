/*
 * Removes already-listened bursts from a successful Playlists result when the filter setting is
 * on. It reads the listened ids once, from the first emission of the interest store.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.PendingPlaylist
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.interest.api.SettingsStore
import app.domain.repository.InterestStore
import kotlinx.coroutines.flow.first

class FilterListenedBursts(
  appDispatchers: AppDispatchers,
  private val userPreferences: SettingsStore,
  private val listenedBurstStore: InterestStore,
) : Interactor<Result<PendingPlaylist>, Result<PendingPlaylist>>(appDispatchers) {
  override suspend fun doWork(params: Result<PendingPlaylist>): Result<PendingPlaylist> {
    // Failures pass through untouched, and so does every result when the setting is off.
    if (!userPreferences.observeFilterListenedBursts().value || params !is Result.Success) return params
    val playlist = params.data.playlist
    if (playlist.intent != Playlist.ListType.Playlists) return params
    val requestedId = playlist.request.requestOptions?.label
    val uris = listenedBurstStore.observeInterests().first().map { it.id }.toSet()
    // The requested label is kept even if it was listened to. For example, bursts A, B, C with
    // listened {A, C} and label C give excluded {A}, which leaves B and C.
    val excluded = uris.filter { it != requestedId }.toSet()
    // When every burst was already listened to, fall back to the first two
    return if (excluded.isEmpty()) params
    else Result.Success(params.data.withPlaylist(playlist.withBursts(playlist.bursts.filter { it.id !in excluded }
      .ifEmpty { playlist.bursts.take(2) })))
  }
}
