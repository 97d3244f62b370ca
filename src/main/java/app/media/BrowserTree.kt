/*
 * Implements PlaybackController over the ExoPlayer held by MediaPlaybackController. Queue
 * operations first update the playlists flow, then change the player, mostly inside
 * main-dispatcher coroutines, and end with publish. publish reads the player and republishes the
 * playback state, the now-playing item and ad availability. init collects player events and the
 * repository's playlist for as long as scope lives. setPlaylist picks the request and session for
 * a list of bursts, and followSessionQueue adopts the repository playlist when the player holds
 * items this controller did not queue.
 */
package app.media

import app.analytics.event.Burst
import app.analytics.event.ContentSource
import app.analytics.event.Playlist
import app.analytics.event.PromoteData
import app.domain.interactors.ObservePlaylist
import app.media.mappers.MediaItemToExoPlayerMapper
import app.media.player.events.PlayerEvent
import app.media.player.events.PlayerEventFlow
import app.playback.ImageDownloader
import app.playback.PlaybackController
import app.playback.PlaybackController.QueueItem
import app.ui.mapper.ItemMapper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID

/** The service side calls the player a BurstPlayer: it is this controller. */
typealias BurstPlayer = BrowserTree

/**
 * The PlaybackController: keeps the playlist of bursts and drives the shared ExoPlayer's queue
 * through MediaPlaybackController; its flows follow the player's events.
 */
class BrowserTree(
    private val playerEventFlow: PlayerEventFlow,
    private val observerFactory: ListenedMediaObserver.ObserverFactory,
    private val scope: CoroutineScope,
    private val observePlaylist: ObservePlaylist,
    private val burstToMediaItem: ItemMapper,
    private val mediaItemToExoPlayer: MediaItemToExoPlayerMapper,
    private val imageDownloader: ImageDownloader,
    private val mediaPlaybackController: MediaPlaybackController,
    private val adStateProvider: AdStateProvider
) : PlaybackController {

    private val player: ExoPlayer get() = mediaPlaybackController.exoPlayer

    /**
     * Null until the first queue is set, and null again after release.
     */
    val playlists = MutableStateFlow<Playlist?>(null)
    val playerState = MutableStateFlow(PlaybackController.PlaybackState())
    private val items = MutableStateFlow<QueueItem>(QueueItem.BurstItem())
    private val loading = MutableStateFlow(false)
    private val adAvailable = MutableStateFlow(false)
    private var currentTitle: String? = null
    private var sessionId: String = UUID.randomUUID().toString()

    init {
        scope.launch(Dispatchers.Main) {
            playerEventFlow().onEach { onPlayerEvent(it) }.launchIn(this)
            // Favourite flags and repository changes of the same queue flow into the playlist.
            observePlaylist.invoke().onEach { playlist ->
                val current = playlists.value
                // Ids are compared as ordered lists, so a reorder, addition or removal in the
                // repository copy is ignored; only changes to the same bursts in the same order
                // get through.
                if (playlist != null && current != null && playlist.bursts.map { it.id } == current.bursts.map { it.id }) {
                    // The ad and call to action resolved for a queued burst (startBurst) stay with it.
                    playlists.value = Playlist(playlist.query, playlist.bursts.zip(current.bursts) { b, queued -> b.run {
                        // Every field comes from the repository burst except advertisement and
                        // ctaData, where the queued value wins when it is non-null. For example, a
                        // queued b with an ad and a repository b now marked favourite gives a b
                        // that keeps the ad and gains the flag.
                        Burst(id, title, creationDate, duration, isFavorite, durationInMs, sourceName, category, playlistId, showName, streamUri, audioUri,
                            imageUris, rawImageUrls, source, shareUri, color, keywords, network, playbackWindow, adUrl, queued.advertisement ?: advertisement, queued.ctaData ?: ctaData)
                    } }, playlist.request, playlist.playerSessionId, playlist.isDone, playlist.intent)
                }
            }.launchIn(this)
        }
    }

    // Kotlin-style accessors the service uses.
    fun position(): Long = getPosition()
    fun title(): String? = currentTitle
    fun duration(): Long? = getDuration()

    override fun observeIsAvailableInCurrentMedia(): StateFlow<Boolean> = adAvailable
    override fun observePlaylist(): StateFlow<Playlist> = playlists as StateFlow<Playlist>
    override fun getPlaylist(): StateFlow<Playlist> = playlists as StateFlow<Playlist>
    override fun observeItems(): StateFlow<QueueItem> = items
    override fun getNowPlaying(): StateFlow<QueueItem> = items
    override fun observeAdState(): StateFlow<PlaybackController.AdState> = adStateProvider.adState
    override fun getAdState(): StateFlow<PlaybackController.AdState> = adStateProvider.adState
    override fun getState(): StateFlow<PlaybackController.PlaybackState> = playerState
    override fun isLoading(): StateFlow<Boolean> = loading
    override fun getSessionId(): String = playlists.value?.playerSessionId ?: sessionId
    override fun getTitle(): String? = currentTitle
    override fun getPosition(): Long = player.currentPosition
    override fun getDuration(): Long? = player.duration.takeIf { it != C.TIME_UNSET }
    override fun getBurstAt(itemIndex: Int): Burst? = playlists.value?.bursts?.getOrNull(itemIndex)

    override fun play() {
        // An idle player is prepared, and an ended one is rewound to the default position of its
        // current item, so play restarts playback instead of doing nothing.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        if (player.playbackState == Player.STATE_ENDED) player.seekToDefaultPosition()
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    /**
     * An ended player counts as paused here, so toggling after the end restarts playback.
     */
    override fun togglePlayback() = if (player.playWhenReady && player.playbackState != Player.STATE_ENDED) pause() else play()

    override fun next() {
        if (player.hasNext()) player.next()
    }

    override fun previous() = player.previous()

    override fun seekTo(position: Long) = player.seekTo(position)

    override fun skipToIndex(itemIndex: Int) = playAt(itemIndex)

    override fun playAt(index: Int) {
        // Indexes outside the player's queue are ignored, for example 3 when the player holds
        // three items.
        if (index !in 0 until player.mediaItemCount) return
        player.seekTo(index, 0L)
        play()
    }

    override fun playPlaylist(items: List<Burst>, queryText: String?, preloadNextItem: Boolean) {
        currentTitle = queryText
        play(items, null, true)
    }

    override fun play(items: List<Burst>, itemId: String?, autoPlay: Boolean) {
        // The playlist is set before the coroutine fills the player, so observers see the new
        // bursts first. Passing null as queued means the old playlist's request is not reused.
        setPlaylist(items, null)
        scope.launch(Dispatchers.Main) {
            loading.value = true
            val media = items.map { mediaItemToExoPlayer.map(burstToMediaItem.map(it)) }
            mediaPlaybackController.playFromList(media, false, itemId, autoPlay)
            loading.value = false
            publish()
        }
    }

    override fun setQueue(items: List<Burst>) {
        // An empty player starts the bursts as a fresh playlist with autoplay.
        if (player.mediaItemCount == 0) return play(items, null, true)
        // As updateQueue: the bursts not queued yet follow the queued ones.
        val queued = playlists.value?.bursts ?: emptyList()
        // Bursts already queued keep their place and only new ids are appended: queued [a, b] with
        // items [b, c] gives [a, b, c].
        setPlaylist(queued + items.filter { burst -> queued.none { it.id == burst.id } })
        scope.launch(Dispatchers.Main) {
            mediaPlaybackController.updateQueue(items.map { mediaItemToExoPlayer.map(burstToMediaItem.map(it)) }, false)
            publish()
        }
    }

    override fun addToQueue(burst: Burst) = insertBurst(playlists.value?.bursts?.size ?: 0, burst)

    override fun insertBurst(index: Int, burst: Burst) {
        val bursts = (playlists.value?.bursts ?: emptyList()).toMutableList()
        // The position is clamped to the list: -1 becomes 0, and 10 with three bursts becomes 3,
        // which appends.
        val at = index.coerceIn(0, bursts.size)
        bursts.add(at, burst)
        setPlaylist(bursts)
        scope.launch(Dispatchers.Main) {
            // Clamped again against the player, which may hold fewer items than the playlist.
            player.addMediaItem(at.coerceAtMost(player.mediaItemCount), mediaItemToExoPlayer.map(burstToMediaItem.map(burst)))
            if (player.playbackState == Player.STATE_IDLE) player.prepare()
            publish()
        }
    }

    override fun removeAt(index: Int): Burst? {
        // Returns null when there is no playlist or the index is outside it. Unlike the other
        // edits, the player change and publish run synchronously, and the player item is removed
        // only if the player has that index.
        val bursts = (playlists.value?.bursts ?: return null).toMutableList()
        if (index !in bursts.indices) return null
        val removed = bursts.removeAt(index)
        setPlaylist(bursts)
        if (index < player.mediaItemCount) player.removeMediaItem(index)
        publish()
        return removed
    }

    override fun playBurst(burst: Burst) {
        val index = playlists.value?.bursts?.indexOfFirst { it.id == burst.id } ?: -1
        // A burst already in the playlist and within the player's range plays where it is.
        // Otherwise it is inserted right after the current item, or at 0 in an empty player.
        if (index >= 0 && index < player.mediaItemCount) return playAt(index)
        val at = if (player.mediaItemCount == 0) 0 else player.currentWindowIndex + 1
        insertBurst(at, burst)
        // Launched after insertBurst's coroutine on the same dispatcher, so on the main thread it
        // runs after the item has been added to the player.
        scope.launch(Dispatchers.Main) { playAt(at) }
    }

    /** The ad and call to action resolved with a burst's stream: the queued burst carries them from now on. */
    override fun startBurst(burst: Burst, promoteData: PromoteData?) {
        val current = playlists.value ?: return
        // Only the burst with a matching id is rebuilt; a null promoteData, or null fields in it,
        // keep that burst's existing ad and call to action.
        val bursts = current.bursts.map { b -> if (b.id != burst.id) b else b.run {
            Burst(id, title, creationDate, duration, isFavorite, durationInMs, sourceName, category, playlistId, showName, streamUri, audioUri,
                imageUris, rawImageUrls, source, shareUri, color, keywords, network, playbackWindow, adUrl, promoteData?.advertisement ?: advertisement, promoteData?.ctaData ?: ctaData)
        } }
        playlists.value = Playlist(current.query, bursts, current.request, current.playerSessionId, current.isDone, current.intent)
        scope.launch(Dispatchers.Main) {
            publish()
            // The playing burst's ad can be skipped; it plays while the position is inside it.
            val ad = promoteData?.advertisement != null
            // Applies only when the promoted burst is the player's current item; a burst started
            // elsewhere in the queue leaves the ad state as it is.
            if (ad && player.currentMediaItem?.mediaId == burst.id) adStateProvider.adState.value =
                PlaybackController.AdState(true, true, adStateProvider.isSeekInAd(adStateProvider.currentMedia?.burst, player.currentPosition))
        }
    }

    /**
     * After clearing, publish sees an empty player and resets the now-playing item to an empty
     * BurstItem and ad availability to false.
     */
    override fun release() {
        player.stop()
        player.clearMediaItems()
        playlists.value = null
        publish()
    }

    /** The repository's playlist holding all of [bursts] gives its request (an async personal one loads more near its end). */
    private fun setPlaylist(bursts: List<Burst>, queued: Playlist? = playlists.value) {
        // Uses the repository playlist when it contains every burst id, in any order; an empty
        // list always qualifies. Otherwise it uses queued, or else builds a new FromBurstIds
        // playlist titled with currentTitle or an empty string, under this controller's sessionId
        // and marked done.
        val current = observePlaylist.current()?.takeIf { p -> bursts.all { b -> p.bursts.any { it.id == b.id } } } ?: queued
        playlists.value = if (current != null) Playlist(current.query, bursts, current.request, current.playerSessionId, current.isDone, current.intent)
        else Playlist(currentTitle ?: "", bursts, Playlist.Request.FromBurstIds(bursts.map { it.id }, currentTitle ?: "", currentTitle ?: ""), sessionId, true, null)
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        // Only LoadingChanged touches loading; every event, whatever its kind, triggers a publish.
        if (event is PlayerEvent.LoadingChanged) loading.value = event.isLoading
        publish()
    }

    /** A queue the session started (a search, a media id) plays bursts the repository fetched for it: the playlist follows it. */
    private fun followSessionQueue() {
        val id = player.currentMediaItem?.mediaId ?: return
        if (playlists.value?.bursts?.any { it.id == id } == true) return
        val fetched = observePlaylist.current() ?: return
        // The return inside map leaves followSessionQueue itself, so a single player item missing
        // from the fetched playlist leaves the playlist unchanged.
        val bursts = (0 until player.mediaItemCount).map { i -> fetched.bursts.firstOrNull { it.id == player.getMediaItemAt(i).mediaId } ?: return }
        playlists.value = Playlist(fetched.query, bursts, fetched.request, fetched.playerSessionId, fetched.isDone, fetched.intent)
    }

    /** Reads the player once and updates the state and the now-playing item. */
    private fun publish() {
        // Runs first, so the burst lookup below sees an adopted playlist.
        followSessionQueue()
        // The second flag is true while the player is ready or buffering; the last is true when
        // playback is paused or has ended.
        playerState.value = PlaybackController.PlaybackState(
            player.isPlaying,
            player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING,
            player.playWhenReady,
            player.hasNext(),
            player.mediaItemCount > 0,
            !player.playWhenReady || player.playbackState == Player.STATE_ENDED
        )
        val index = player.currentWindowIndex
        val burst = playlists.value?.bursts?.let { bursts ->
            val id = player.currentMediaItem?.mediaId
            // A match by media id comes first; the current window index is the fallback when no id
            // matches.
            bursts.firstOrNull { it.id == id } ?: bursts.getOrNull(index)
        }
        val uri = player.currentMediaItem?.playbackProperties?.uri
        val item = if (burst == null || uri == null || player.mediaItemCount == 0) QueueItem.BurstItem()
        else QueueItem.MediaItem(burst, MediaUtilsKt.createMediaSource(ContentSource.Companion, uri), index, getDuration() ?: burst.durationInMs)
        if (item != items.value) {
            items.value = item
            if (item is QueueItem.MediaItem) {
                // The seek handler reads the item; the ad is listened once playback reaches its end.
                adStateProvider.currentMedia = item
                // onNewMedia is called only when the ad yields an end position.
                item.burst.advertisement?.let { app.util.AppExtensionsKt.endPositionMs(it) }?.let { adStateProvider.onNewMedia(item, it) }
            }
        }
        adAvailable.value = burst?.advertisement != null
    }
}
