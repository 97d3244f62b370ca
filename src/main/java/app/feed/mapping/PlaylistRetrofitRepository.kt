/*
 * Fetches story playlists from a remote story service and a voice search endpoint, with one
 * endpoint call for each PostStore operation. Most request methods hand their call to makeRequest.
 * makeRequest runs the call through retrofitRunner, maps the response with TopStoryMapper into a
 * PlaybackState result, and publishes finished playlists and failures on a conflated broadcast
 * channel. A new playlist from the same player session as the published one is merged into it by
 * burst id, so observers see one growing playlist. The request methods take an explicit
 * Continuation and reach suspending code through the suspending helper.
 */
package app.feed.mapping

import app.analytics.event.Coordinates2
import app.analytics.event.Device
import app.analytics.event.PlaybackState
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.analytics.event.User
import app.burst.mapping.BurstMapperWrapper
import app.data.retrofit.RetrofitRunner
import app.domain.repository.PostStore
import app.network.api.TopStoryService
import app.network.api.*
import app.domain.extensions.awaitJava
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation
import com.norvinia.data.network.models.TopStoryResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * All calls go to api except createPostWithImage, which uses voiceSearchEndpoint. retrofitRunner
 * carries out the requests in makeRequest and removePost.
 */
class PlaylistRetrofitRepository(
    private val api: TopStoryService,
    private val voiceSearchEndpoint: VoiceSearchEndpoint,
    private val retrofitRunner: RetrofitRunner,
    @JvmField val topStoryResponseToPlaylist: BurstMapperWrapper
) : PostStore {

    /**
     * Keeps only the latest published result. makeRequest also reads it back to decide whether to
     * merge, so it is both the store and the merge source.
     */
    private val playlistChannel = ConflatedBroadcastChannel<Result<Playlist>>()

    /**
     * Because the channel is conflated, each collector first gets the current value, if there is
     * one. A slow collector may then skip intermediate values.
     */
    private val playlistFlow: Flow<Result<Playlist>> = playlistChannel.asFlow()

    /**
     * This is a snapshot, not a stream. It is null until makeRequest first publishes.
     */
    override fun observePosts() = playlistChannel.valueOrNull

    /**
     * Like most methods here, it returns whatever makeRequest returns, and makeRequest has already
     * published the playlist to the channel as a side effect.
     */
    override fun createPost(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        query: String,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // The user id is sent as the key and the device's toString as the format, as in most calls
        // below.
        api.fetchUserGeneratedStories(query = query, key = user.userId, format = device.toString())
    } }

    override fun updatePost(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        query: String,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        api.fetchAccountStories(q = query, key = user.userId, format = device.toString())
    } }

    override fun createPostWithMedia(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        location: Coordinates2,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // Location is required here, whereas createReply and others send null when no coordinates
        // are given.
        api.fetchWeatherTrafficIntent(key = user.userId, format = device.toString(), location = location.toLocationString())
    } }

    override fun createPostWithCount(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        count: Int,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        api.fetchSourceStoriesById(key = user.userId, format = device.toString(), count = count)
    } }

    override fun createPostWithTag(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        query: String,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        api.fetchSourceStories(query = query, key = user.userId, format = device.toString())
    } }

    override fun createReply(
        request: Playlist.Request,
        playerSessionId: String,
        id: String,
        user: User,
        location: Coordinates2?,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // A null location is passed through as a null parameter rather than an empty string.
        api.fetchStoriesByUrl(
            id = id,
            key = user.userId,
            format = device.toString(),
            location = location?.toLocationString()
        )
    } }

    /**
     * createPostWithTags calls this with a null count, so each of its ids goes through
     * fetchBurstById.
     */
    override fun createReplyWithId(
        request: Playlist.Request,
        playerSessionId: String,
        id: String,
        count: Int?,
        user: User,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // Falls back to the single-burst lookup when no count is given or nothing was found
        count?.let {
            // With a count, asks for that many bursts under the fixed tag "playlist" for the given
            // post id.
            api.fetchBurst(
                key = user.userId,
                format = device.toString(),
                numberBursts = it,
                tag = "playlist",
                postId = id
            )
        } ?: api.fetchBurstById(key = user.userId, format = device.toString(), burstId = id)
    } }

    override fun createPostWithTags(
        request: Playlist.Request,
        playerSessionId: String,
        postIds: List<String>,
        user: User,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending<Result<out PlaybackState>> sus@{
        // coroutineScope returns only after its async child finishes. The lookups therefore
        // complete one at a time in list order, and every Deferred is already done when awaited
        // below.
        val resources = postIds.map {
            coroutineScope {
                async {
                    // awaitJava turns the continuation-style createReplyWithId into a suspending
                    // call. Each lookup also passes through makeRequest, so every result is
                    // published and merged on the channel as it arrives.
                    awaitJava<Result<PlaybackState>> { c -> createReplyWithId(request, playerSessionId, it, null, user, device, c) }
                }
            }
        }
        // Unwraps each success from PlaybackState.Finished to its Playlist, so successes and
        // failures share the Result<Playlist> type.
        val results: List<Result<Playlist>> = resources.map { it.await() }
            .filterIsInstance<Result<*>>()
            .map {
                when (it) {
                    is Result.Success -> Result.Success((it.data as PlaybackState.Finished).value)
                    is Result.Failure -> it
                }
            }
        // The first failure wins; otherwise all bursts are merged into the first playlist
        val result: Result<PlaybackState>? = results.filterIsInstance<Result.Failure>().firstOrNull()
            ?: results.firstOrNull()?.let { first ->
                when (first) {
                    is Result.Success -> {
                        // Bursts are concatenated in id order without removing duplicates. For
                        // example, ids a and b with bursts [x] and [y, x] give [x, y, x].
                        val bursts = results.filterIsInstance<Result.Success<*>>()
                            .map { it.data as Playlist }
                            .flatMap { it.bursts }
                        // Copies the first playlist and gives the copy the combined bursts.
                        Result.Success(PlaybackState.Finished(Playlist.`copy$default`(first.data, null, bursts, null, null, null, null, 61)))
                    }
                    is Result.Failure -> first
                }
            }
        // With an empty postIds, results is empty and result is null. The method then returns an
        // empty Finished playlist built from the request and session id, and nothing is published
        // for it.
        return@sus result ?: Result.Success(
            PlaybackState.Finished(
                Playlist("", emptyList(), request, playerSessionId, null, null)
            )
        )
    }

    override fun createQuote(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        query: String,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // The query string is sent as the category.
        api.fetchCategoryStories(key = user.userId, format = device.toString(), category = query)
    } }

    override fun updateVisibility(
        request: Playlist.Request,
        user: User,
        isVisible: Boolean,
        location: Coordinates2?,
        device: Device,
        playerSessionId: String, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // isVisible only controls myStations. link is always true and ownedStations always false.
        api.fetchPersonalStoriesWithOptions(
            key = user.userId,
            format = device.toString(),
            location = location?.toLocationString(),
            link = true,
            myStations = isVisible,
            ownedStations = false
        )
    } }

    override fun createRepost(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        location: Coordinates2?,
        query: String?,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // query is an optional feed name and is passed through as null when absent.
        api.fetchPersonalStories(
            key = user.userId,
            format = device.toString(),
            location = location?.toLocationString(),
            feed = query
        )
    } }

    override fun createIndexedPost(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        postCount: Int,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // The query is always "*", so only postCount limits the result.
        api.searchStories(key = user.userId, format = device.toString(), query = "*", postCount = postCount)
    } }

    override fun deletePost(
        request: Playlist.Request,
        playerSessionId: String,
        postId: Long, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // The only call that sends neither user nor device, just postId.
        api.fetchPersonalAsync(postId)
    } }

    override fun createDraft(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // The user id is passed positionally as the key.
        api.fetchRecentlyPlayed(user.userId, format = device.toString())
    } }

    /**
     * Reads the same channel as observePosts, but as a stream instead of a snapshot.
     */
    override fun observeDrafts() = playlistFlow

    override fun createPostWithLink(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        query: String,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // deviceType is always the fixed value "newsms", whatever device is given.
        api.searchKeyword(query = query, key = user.userId, format = device.toString(), deviceType = "newsms")
    } }

    override fun createPoll(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // Both arguments are positional: the user id, then the device string.
        api.fetchTopStories(user.userId, device.toString())
    } }

    override fun createPostWithImage(
        request: Playlist.Request,
        playerSessionId: String,
        user: User,
        image: ByteArray,
        device: Device, continuation: Continuation<in Result<out PlaybackState>>
    ): Any? = continuation.suspending { makeRequest(request, playerSessionId) {
        // Sends the raw image bytes as the body. The block must still return a TopStoryResponse
        // for makeRequest to map it.
        voiceSearchEndpoint.search(userId = user.userId, body = image)
    } }

    /**
     * Skips makeRequest, so nothing is mapped or published and the response is not returned. The
     * format here is station.name rather than toString.
     */
    override fun removePost(user: User, itemId: String?, station: Device, continuation: Continuation<in Unit>): Any? = continuation.suspending<Unit> {
        retrofitRunner.executeForResponse {
            api.fetchPersonalStories(key = user.userId, format = station.name, location = null, feed = null)
        }
    }

    /**
     * Returns the runner's result for this single fetch. Publishing and merging on the channel are
     * side effects that callers do not see in the return value.
     */
    suspend fun makeRequest(
        request: Playlist.Request,
        playerSessionId: String,
        block: suspend () -> TopStoryResponse
    ): Result<PlaybackState> {
        val result = retrofitRunner.executeForResponseWithDefaults({
            // The mapper receives this repository together with the request and session id, and it
            // turns the raw response into the Result.
            TopStoryMapper<Any, Any>(this, request, playerSessionId).map(it)
        }) { block() }

        // Async and other non-finished states yield null, so only finished successes and failures
        // reach the channel.
        val playlistResult: Result<Playlist>? = when (result) {
            is Result.Success -> when (val state = result.data) {
                is PlaybackState.Finished -> Result.Success(state.value)
                is PlaybackState.Async -> null
                else -> null
            }
            is Result.Failure -> result
        }

        // Bursts of a playlist from the same player session are appended to the published one
        playlistResult?.let {
            val published = when (it) {
                is Result.Success -> {
                    val playlist = it.data
                    val current = playlistChannel.valueOrNull
                    // Merges only when both the published value and the new one are successes with
                    // equal playerSessionId. A published failure or a different session is
                    // replaced outright.
                    if (current is Result.Success && playlist.playerSessionId == current.data.playerSessionId) {
                        val finished = current.data
                        val ids = finished.bursts.map { burst -> burst.id }
                        val bursts = finished.bursts.toMutableList()
                        // Appends only bursts whose id is not already published. For example,
                        // published [a, b] and new [b, c] give [a, b, c]. Duplicates within the
                        // new list that are absent from the old one are all kept.
                        playlist.bursts.filterTo(bursts) { burst -> !ids.contains(burst.id) }
                        // The merged value is built from the published playlist, with the combined
                        // bursts, not from the new one.
                        Result.Success(Playlist.`copy$default`(finished, null, bursts, null, null, null, null, 61))
                    } else {
                        Result.Success(playlist)
                    }
                }
                is Result.Failure -> it
            }
            // Replaces the channel value. After a failure is published, the next success in the
            // same session starts fresh, because current is no longer a Success.
            playlistChannel.offer(published)
        }

        // Returns the unmerged result, so a caller sees only this fetch's bursts even when
        // observers see the merged list.
        return result
    }
}
