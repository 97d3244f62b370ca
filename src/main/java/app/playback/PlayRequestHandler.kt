/*
 * Turns play requests into a stream of playback states and keeps the player queue in step with
 * loaded playlists. `handle` emits a loading state, then maps each playlist result to a player
 * update plus ad state, or to an error state. At construction, a watcher reissues a personal
 * playlist request through `handle` once playback nears that playlist's end.
 */
package app.playback

import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.dialog.model.PlaybackState
import app.domain.interactors.GetPlaylist
import app.ui.showWithDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PlayRequestHandler(
    private val getPlaylist: GetPlaylist,
    private val burstPlayer: PlaybackController,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * There is no replay, so states emitted while nobody collects are dropped; with collectors
     * present, emit waits until each one has taken the value.
     */
    private val _requests: MutableSharedFlow<PlaybackState> = MutableSharedFlow()
    val requests: SharedFlow<PlaybackState> = _requests.asSharedFlow()

    init {

        coroutineScope.launch {

            // Only playlists with a personal request pass, and an emission equal to the previous
            // one is skipped.
            val personalPlaylist = burstPlayer.observePlaylist()
                .filterNotNull()
                .filter { it.request is Playlist.Request.AsyncPersonal }
                .distinctUntilChanged()

            // Compared by burst id, so re-emitting the same burst does not repeat the end check.
            val burstFlow = burstPlayer.observeItems()
                .filterIsInstance<PlaybackController.QueueItem.MediaItem>()
                .distinctUntilChanged { old, new -> old.burst.id == new.burst.id }

            // Load more of the personal playlist once one of its last two bursts is playing.
            burstFlow.mapNotNull {
                // Suspends until a personal playlist appears, so items that play before one exists
                // wait here.
                val playlist = personalPlaylist.first()
                // Example: with 5 bursts the threshold is 3, so only indices 3 and 4 count as near
                // the end.
                val nearEnd = playlist.bursts.indexOfFirst { bi -> bi.id == it.burst.id } >= playlist.bursts.size - 2

                if (nearEnd) playlist else null
            }
                .collect { activePlaylist ->
                    val r: Playlist.Request.AsyncPersonal =
                        activePlaylist.request as Playlist.Request.AsyncPersonal

                    // Keeps the media name, callback, playlist id and player session id of the
                    // current request.
                    val playRequest = PlayRequest(
                        Playlist.Request.AsyncPersonal(
                            r.mediaName,
                            true,
                            r.onboardingCallback,
                            r.playlistId,
                        ),
                        false,
                        NavDestination.Player,
                        activePlaylist.playerSessionId, null, 0
                    )

                    handle(playRequest)
                }
        }
    }

    /**
     * Playlist collection runs inside the returned Job, so cancelling that Job stops further state
     * emissions.
     */
    fun handle(request: PlayRequest) = coroutineScope.launch {
        val loadingState: PlaybackState = PlaybackState.PlayerStateLoading(request)
        _requests.emit(loadingState)

        getPlaylist(
            p = GetPlaylist.Params(request.request, request.playerSessionId)
        ).map { value ->
            when (value) {
                is Result.Success -> {
                    with(value.data) {
                        val bursts = value.data.playlist.bursts
                        if (bursts.isNotEmpty()) {
                            // The first emission opens the player with a title, and later ones
                            // only replace the queue.
                            if (value.data.isInitialEmission) {
                                burstPlayer.showWithDefaults(
                                    items = bursts,
                                    title = value.data.playlist.resolveTitle()
                                )
                            } else {
                                burstPlayer.setQueue(bursts)
                            }
                        }

                        // Emitted even when there are no bursts, and in that case the player is
                        // left as it was.
                        PlaybackState.AdStateHolder(value.data, request)
                    }
                }

                is Result.Failure -> PlaybackState.PlayerStateError(request, value.error)
            }
        }.onEach { _requests.emit(it) }
            .launchIn(this)
    }
}
