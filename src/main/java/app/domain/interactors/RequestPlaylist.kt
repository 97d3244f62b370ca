/*
 * Turns an initial playback response into a stream of pending playlists. doWork forwards a failure
 * as it is and wraps a finished playlist in a single PendingPlaylist. For an async state it hands
 * off to poll, which fetches again through the repository once a second and emits each non-empty
 * result. Polling stops when the playlist is done or a failure that is not retryable arrives.
 * createObservable runs this inside a cold flow, so each collector starts its own doWork.
 */
package app.domain.interactors

import app.domain.repository.*
import app.interest.impl.ErrorHandler
import app.analytics.event.AppDispatchers
import app.analytics.event.FetchResult
import app.analytics.event.PendingPlaylist
import app.analytics.event.PlaybackState
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.domain.repository.PostStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class RequestPlaylist(
    appDispatchers: AppDispatchers,
    private val playlistRepository: PostStore,
    private val nonFatalExceptionLogger: ErrorHandler
) : ObservableInteractor<RequestPlaylist.Params, Result<PendingPlaylist>>(appDispatchers) {

    /**
     * distinctUntilChanged compares with equals, so a poll that returns a playlist equal to the
     * previous emission produces nothing downstream.
     */
    override suspend fun createObservable(params: Params): Flow<Result<PendingPlaylist>> = flow {
        doWork(params, this)
    }.distinctUntilChanged { old, new -> old == new }

    suspend fun doWork(
        parameters: Params,
        collector: FlowCollector<Result<PendingPlaylist>>
    ) {
        val initialResponse: Result<PlaybackState> = parameters.initialResponse
        when (initialResponse) {
            is Result.Success<PlaybackState> -> {
                when (val initialPlaylistState = initialResponse.data) {
                    is PlaybackState.Async -> {
                        poll(initialPlaylistState, collector)
                    }
                    is PlaybackState.Finished -> {
                        // The flags are isLoadingMore = false and isInitialEmission = true,
                        // matching the argument positions poll uses.
                        collector.emit(
                            Result.Success(
                                PendingPlaylist(initialPlaylistState.value,
                                    false,
                                    true
                                )
                            )
                        )
                    }
                }
            }

            is Result.Failure -> {
                // A failed initial response is emitted unchanged, and no polling happens.
                collector.emit(initialResponse)
            }
        }
    }

    // Keeps fetching the playlist once a second until it is done or a non-retryable error occurs
    private suspend fun poll(
        initialPlaylistState: PlaybackState.Async,
        collector: FlowCollector<Result<PendingPlaylist>>
    ) {
        // An AsyncPersonal request with isLoadMore true starts with isInitialEmission false, so
        // its pages are never flagged initial. Any other request type starts true, as does
        // isLoadMore false or null. Example: isLoadMore = null gives null != true, which is true.
        var isInitialEmission = if (initialPlaylistState.request is Playlist.Request.AsyncPersonal) {
            initialPlaylistState.request.isLoadMore != true
        } else {
            true
        }

        while (true) {
            // Every pass fetches with the same initial async state, so the request, session id and
            // query id never change between iterations.
            when (val polledPlaylistResponse = fetchItem(initialPlaylistState)) {
                is Result.Success<PlaybackState> -> {
                    when (val polledPlaylistState: PlaybackState =
                        polledPlaylistResponse.data) {
                        is PlaybackState.Async -> {
                            // just log erroneous condition here
                            nonFatalExceptionLogger.onError(
                                IllegalStateException("userPersonal function should never return Async playlist type. QueryId: ${polledPlaylistState.queryId}")
                            )
                            // Polling ends here without emitting anything more, so collectors keep
                            // only what was emitted earlier.
                            return
                        }

                        is PlaybackState.Finished -> {
                            val polledPlaylist = polledPlaylistState.value
                            // isDone null or false both count as still loading.
                            val isLoadingMore =
                                polledPlaylist.isDone != true

                            // An empty bursts list is not emitted and leaves isInitialEmission
                            // untouched, so the first non-empty page is still flagged initial.
                            if (polledPlaylist.bursts.isNotEmpty()) {
                                collector.emit(
                                    Result.Success(
                                        PendingPlaylist(
                                            polledPlaylist,
                                            isLoadingMore,
                                            isInitialEmission
                                        )
                                    )
                                )
                                isInitialEmission = false
                            }
                            // While more is expected, the loop waits one second before fetching
                            // again.
                            if (isLoadingMore) {
                                delay(1000)
                            } else {
                                return
                            }
                        }
                    }
                }

                is Result.Failure -> {
                    when (polledPlaylistResponse.error) {
                        is FetchResult.HttpError.RetryableError -> {
                            // A retryable HTTP error is neither emitted nor counted. The loop
                            // waits a second and fetches again for as long as that error recurs.
                            delay(1000)
                        }

                        else -> {
                            // Any other failure is emitted to the collector and ends polling.
                            collector.emit(polledPlaylistResponse)
                            return
                        }
                    }
                }
            }
        }
    }

    private suspend fun fetchItem(initialPlaylistState: PlaybackState.Async): Result<PlaybackState> {
        // Passes the request, playerSessionId as asyncKey, and queryId to the repository's
        // deletePost, and returns its result directly.
        return playlistRepository.deletePost(
            request = initialPlaylistState.request,
            asyncKey = initialPlaylistState.playerSessionId,
            queryId = initialPlaylistState.queryId
        )
    }

    /**
     * Decides whether doWork emits once, forwards a failure or starts polling.
     */
    data class Params(val initialResponse: Result<PlaybackState>)
}
