/*
 * Builds a stream of the current playlist with favorite marks applied. Draft results from the post
 * store pass through PlaylistMapFlow and PlaylistMapCollector. These turn failures and empty
 * playlists into null and prepend the playlist keyword to each burst's keywords. combine then
 * joins each mapped value with the latest favorites and flags every burst whose id is among them.
 * current() reads a one-shot value from observePosts instead of the stream.
 */
package app.domain.interactors

import app.domain.repository.*
import kotlinx.coroutines.flow.combine

class ObservePlaylist(
    appDispatchers: app.analytics.event.AppDispatchers,
    private val playlistRepository: app.domain.repository.PostStore,
    private val favoriteBurstStore: app.domain.repository.FavoriteBurstStore,
) : app.domain.interactors.ParameterlessObservableInteractor<app.analytics.event.Playlist?>(appDispatchers) {

    /** The repository's playlist now: null before the first result, after a failure or for an empty one. */
    fun current(): app.analytics.event.Playlist? = (playlistRepository.observePosts() as? app.analytics.event.Result.Success)?.data?.takeIf { it.bursts.isNotEmpty() }

    /**
     * combine emits only after both sources have produced a value, then again whenever either one
     * changes, pairing it with the other's latest value.
     */
    override suspend fun doWork(): kotlinx.coroutines.flow.Flow<app.analytics.event.Playlist?> {
        return combine(
            app.domain.interactors.ObservePlaylist.PlaylistMapFlow(
                playlistRepository.observeDrafts(),
                this
            ),
            favoriteBurstStore.observeFavorites(),
            { playlist, favorites ->
                    if (playlist == null) return@combine null
                    // With no favorites the playlist passes through as is, so any favorite flags
                    // already on its bursts are kept rather than cleared.
                    if (favorites.isEmpty()) return@combine playlist
                    playlist.withBursts(
                        playlist.bursts.map {
                            // Example: favorites with ids 2 and 7 mark a burst with id 7 as true
                            // and a burst with id 4 as false.
                            it.withFavorite(it.id in favorites.map { value -> value.id })
                        }
                    )
                }
        )
    }

    /**
     * A hand-written map over the drafts flow: each collect subscribes upstream anew with a fresh
     * PlaylistMapCollector wrapping the downstream collector.
     */
    private class PlaylistMapFlow(
        private val upstream: kotlinx.coroutines.flow.Flow<app.analytics.event.Result<app.analytics.event.Playlist>>,
        private val interactor: app.domain.interactors.ObservePlaylist,
    ) : kotlinx.coroutines.flow.Flow<app.analytics.event.Playlist?> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.analytics.event.Playlist?>) {
            upstream.collect(
                app.domain.interactors.ObservePlaylist.PlaylistMapCollector(
                    collector,
                    interactor
                )
            )
        }
    }

    private class PlaylistMapCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<app.analytics.event.Playlist?>,
        private val interactor: app.domain.interactors.ObservePlaylist,
    ) : kotlinx.coroutines.flow.FlowCollector<app.analytics.event.Result<app.analytics.event.Playlist>> {
        override suspend fun emit(value: app.analytics.event.Result<app.analytics.event.Playlist>) {
            // Failed results and empty playlists become null; otherwise the playlist keyword is prepended to every burst
            val transformedValue = if (value is app.analytics.event.Result.Success<app.analytics.event.Playlist> && value.data.bursts.isNotEmpty()) {
                // Example: keyword "rock" and a burst with keywords ["live"] give ["rock",
                // "live"]; a null keyword leaves every burst as it is.
                val keyword = value.data.playlistKeyword
                if (keyword == null) {
                    value.data
                } else {
                    value.data.withBursts(
                        value.data.bursts.map {
                            it.withKeywords(
                                listOf(keyword) + it.keywords
                            )
                        }
                    )
                }
            } else {
                null
            }
            collector.emit(transformedValue)
        }
    }
}
