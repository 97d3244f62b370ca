/*
 * Builds a playlist stream for a playback request. doWork first resolves the user, then playlist
 * picks a repository call based on the request subtype, and RequestPlaylist turns that single
 * result into a flow. PlaylistFlow rewrites each emitted value: it filters listened bursts, may
 * shuffle them, and moves a labelled burst to the front. Emissions flagged as initial are logged
 * as views, and single collects the whole stream into one Result. Every location lookup passes
 * nowPlusDay, and several paths return an empty placeholder Playlist with a blank id when there is
 * nothing to fetch.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Coordinates2
import app.analytics.event.Device
import app.analytics.event.FetchResult
import app.analytics.event.LocationState
import app.analytics.event.NavigationTarget
import app.analytics.event.PendingPlaylist
import app.analytics.event.PlaybackState
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.analytics.event.User
import app.domain.repository.FavoriteBurstStore
import app.domain.repository.InterestStore
import app.domain.repository.PostStore
import app.interest.impl.ItemActionsView
import app.interest.impl.ValueProvider
import app.domain.extensions.resultValueOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import org.threeten.bp.ZonedDateTime

/**
 * doWork is the streaming entry point. single reuses it by collecting the stream to completion, so
 * the user lookup and repository calls run once per collection of doWork's result.
 */
class GetPlaylist(
    appDispatchers: AppDispatchers,
    private val getUser: GetUserForPlaylist,
    private val getLocation: GetLocation,
    private val requestSourceProvider: ValueProvider,
    private val playlistRepository: PostStore,
    private val listenedBurstStore: InterestStore,
    private val favoriteBurstStore: FavoriteBurstStore,
    private val eventLogger: ItemActionsView,
    private val filterListenedBursts: FilterListenedBursts,
    private val requestPlaylist: RequestPlaylist
) : Interactor<GetPlaylist.Params, Flow<Result<PendingPlaylist>>>(appDispatchers) {

    companion object {
        /**
         * Evaluated on each access, so every location request from this class passes a time one
         * day after the call.
         */
        val nowPlusDay: ZonedDateTime
            get() = ZonedDateTime.now().plusDays(1)
    }

    /**
     * Fallback request used when a Url playlist finishes with no bursts. Its type is Category and
     * its id is "Top Stories", so media routes it through category to createPoll.
     */
    private val topStoriesCategory: Playlist.Request.Media = Playlist.Request.Media(
        "Top Stories",
        "Top Stories",
        NavigationTarget.Category,
        false, null, null
    )

    override suspend fun doWork(params: Params): Flow<Result<PendingPlaylist>> {
        // The user is looked up before any playlist work, and the request is passed so the lookup
        // can depend on it.
        val user = getUser.invoke(GetUserForPlaylist.Params(params.request))
        if (user is Result.Success) {
            val playlistFlow = playlist(
                params.request,
                user.data,
                params.playerSessionId
            )
            // playlist is awaited here, before the returned flow exists, so the repository call
            // runs when doWork runs rather than when the flow is collected.
            val song = requestPlaylist.invoke(RequestPlaylist.Params(playlistFlow))
            return PlaylistFlow(
                song,
            ).onEach { result ->
                result.resultValueOrNull()?.let {
                    // Only values marked isInitialEmission are logged as views, so later emissions
                    // such as load-more pages do not log again. Failures and values with no result
                    // are skipped by resultValueOrNull.
                    if (it.isInitialEmission) {
                        eventLogger.trackView(it.playlist)
                    }
                }
            }
        } else {
            // A failed user lookup ends as a single-item flow carrying that error, and no playlist
            // request is made.
            return flowOf(Result.Failure((user as Result.Failure).error))
        }
    }

    /**
     * Waits for the whole flow to complete, then reduces it. Any failure wins over successes
     * regardless of order: for example, [Success(A), Failure(e)] gives Failure(e). Otherwise the
     * first success's playlist is returned. An empty flow gives a blank playlist built from the
     * params.
     */
    suspend fun single(params: Params): Result<Playlist> {
        return doWork(params).toList().let { list ->
            val error = list.filterIsInstance<Result.Failure>()

            val firstValue = list.filterIsInstance<Result.Success<PendingPlaylist>>().firstOrNull()

            when {
                error.isNotEmpty() -> {
                    Result.Failure(error.first().error)
                }

                firstValue != null -> {
                    Result.Success(firstValue.data.playlist)
                }

                else -> {
                    Result.Success(
                        Playlist(
                            "",
                            listOf(),
                            params.request,
                            params.playerSessionId, null, null
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps the upstream flow without buffering. Each collect creates a fresh
     * PlaylistFlowCollector, so every collector gets its own filtering and shuffle.
     */
    private inner class PlaylistFlow(
        private val flow: Flow<Result<PendingPlaylist>>,
    ) : Flow<Result<PendingPlaylist>> {
        override suspend fun collect(collector: FlowCollector<Result<PendingPlaylist>>) {
            val playlistCollector = PlaylistFlowCollector(collector)
            flow.collect(playlistCollector)
        }

        private inner class PlaylistFlowCollector(
            private val collector: FlowCollector<Result<PendingPlaylist>>,
        ) :
            FlowCollector<Result<PendingPlaylist>> {
            override suspend fun emit(value: Result<PendingPlaylist>) {
                // Every value, including failures, passes through the listened-burst filter first.
                // Whatever it returns is what gets reordered or forwarded.
                val listenedBursts = filterListenedBursts.invoke(value)

                // Optionally shuffles the bursts, then moves the burst matching the label to the front
                val newValue = (listenedBursts as? Result.Success<PendingPlaylist>)?.data?.let { pendingPlaylist ->
                    PendingPlaylist(
                        pendingPlaylist.playlist
                            .let { playlist ->
                                if (playlist.bursts.isNotEmpty()) {
                                    // If the request has no requestOptions, the playlist is left
                                    // untouched: no shuffle and no label reordering.
                                    playlist.request.requestOptions?.let { randomOption ->
                                        playlist.withBursts(
                                            if (randomOption.enabled) {
                                                // Shuffles a mutable copy, so the playlist's
                                                // original burst list is not reordered in place.
                                                // Each emission gets a new random order.
                                                playlist.bursts.toMutableList().apply { shuffle() }
                                            } else {
                                                playlist.bursts
                                            }
                                        )
                                            .let top@{ temp ->
                                                randomOption.label?.let {
                                                    // The label is compared with burst ids, and only the
                                                    // first burst with that id counts.
                                                    val option = temp.bursts.firstOrNull {
                                                        it.id == randomOption.label
                                                    }

                                                    val target = option?.let {
                                                        // If the labelled burst is already first, the
                                                        // shuffled playlist is returned as is without
                                                        // rebuilding it.
                                                        if (temp.bursts.indexOf(it) == 0) {
                                                            return@top temp
                                                        }

                                                        // Puts the matched burst first and keeps the others
                                                        // in their order. For example, [a, b, c] with label
                                                        // c becomes [c, a, b]. The minus operator removes
                                                        // only the first element equal to the match.
                                                        temp.withBursts(
                                                            listOf(it) + (temp.bursts - it)
                                                        )
                                                    }

                                                    // If no burst has the label's id, the shuffled or
                                                    // original order is kept.
                                                    target ?: temp
                                                } ?: temp
                                            }
                                    } ?: playlist
                                } else {
                                    // Empty playlists skip both the shuffle and the reorder.
                                    playlist
                                }
                            }, pendingPlaylist.isLoadingMore, pendingPlaylist.isInitialEmission
                    )
                }

                // A rebuilt success keeps the isLoadingMore and isInitialEmission flags of the
                // filtered value. Non-success results from the filter are forwarded unchanged.
                collector.emit(
                    newValue?.let {
                        Result.Success(it)
                    } ?: listenedBursts
                )
            }
        }
    }

    data class Params(
        val request: Playlist.Request,
        val playerSessionId: String,
    )

    /**
     * Most branches return the repository result directly. Only Url falls through to the
     * empty-result check below, and request types not listed here fail with FetchResult.Idle.
     */
    suspend fun playlist(
        request: Playlist.Request,
        user: User,
        playerSessionId: String
    ): Result<PlaybackState> {
        val stuff = when (request) {
            is Playlist.Request.Favorites -> {
                return favorites(user, request, playerSessionId)
            }

            is Playlist.Request.RecentlyPlayed -> {
                return recentlyPlayed(user, request, playerSessionId)
            }

            is Playlist.Request.Media -> {
                return media(user, request, playerSessionId)
            }

            is Playlist.Request.Search -> {
                return byRequest(user, request, request.query, playerSessionId)
            }

            is Playlist.Request.VoiceSearch -> {
                return byRequest(user, request, request.query, playerSessionId)
            }

            is Playlist.Request.Url -> {
                // Url is the only branch that does not return, so its result goes through the
                // top-stories fallback below.
                url(user, request, playerSessionId)
            }

            is Playlist.Request.AsyncPersonal -> {
                return asyncPersonalPlaylist(request, user, playerSessionId)
            }

            is Playlist.Request.FromBurstId -> {
                return playlistRepository.createReplyWithId(
                    request,
                    playerSessionId,
                    request.burstId,
                    request.itemId,
                    user,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.FromBurstIds -> {
                return fetchBurstPlaylist(user, request, playerSessionId)
            }

            is Playlist.Request.UserGenerated -> {
                return playlistRepository.createPost(
                    request,
                    playerSessionId,
                    user,
                    request.userGeneratedId,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.Source -> {
                return playlistRepository.createPostWithTag(
                    request,
                    playerSessionId,
                    user,
                    request.sourceKey,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.Account -> {
                return playlistRepository.updatePost(
                    request,
                    playerSessionId,
                    user,
                    request.accountId,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.SourceId -> {
                return playlistRepository.createPostWithCount(
                    request,
                    playerSessionId,
                    user,
                    request.sourceId,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.ShowId -> {
                return playlistRepository.createIndexedPost(
                    request,
                    playerSessionId,
                    user,
                    request.showId,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.EmptyRequest -> {
                // EmptyRequest calls the repository with null where other branches pass an id or
                // key.
                return playlistRepository.createPostWithImage(
                    request,
                    playerSessionId,
                    user,
                    null,
                    requestSourceProvider.get()
                )
            }

            is Playlist.Request.WeatherTraffic -> {
                return weatherTraffic(request, user, playerSessionId)
            }

            else -> return Result.Failure(FetchResult.Idle.INSTANCE)
        }

        // An empty url playlist falls back to the top stories
        return when (stuff) {
            is Result.Failure -> {
                Result.Failure(stuff.error)
            }

            is Result.Success -> {
                // Only Finished states are checked for emptiness. Any other PlaybackState, for
                // example an in-progress one, passes through unchanged.
                val data = stuff.data as? PlaybackState.Finished

                data?.let {
                    if (it.value.bursts.isNotEmpty()) {
                        stuff
                    } else {
                        // An empty finished Url playlist is replaced by a fresh Top Stories fetch,
                        // whose result or failure is returned instead.
                        media(
                            user,
                            topStoriesCategory,
                            playerSessionId
                        )
                    }
                } ?: stuff
            }
        }
    }

    private suspend fun favorites(
        user: User,
        request: Playlist.Request.Favorites,
        playerSessionId: String
    ): Result<PlaybackState> {
        // first() takes only the current snapshot of favorites rather than following later
        // changes. The ids keep the order the store emits them in.
        return favoriteBurstStore.observeFavorites().first().map {
            it.id
        }.let {
            burstIds(user, request, playerSessionId, it)
        }
    }

    private suspend fun recentlyPlayed(
        user: User,
        request: Playlist.Request.RecentlyPlayed,
        playerSessionId: String
    ): Result<PlaybackState> {
        // Like favorites, this takes one snapshot of the interest store's ids and does not observe
        // later updates.
        return listenedBurstStore.observeInterests().first().map {
            it.id
        }.let {
            burstIds(user, request, playerSessionId, it)
        }
    }

    private suspend fun weatherTraffic(
        request: Playlist.Request.WeatherTraffic,
        user: User,
        playerSessionId: String
    ): Result<PlaybackState> {
        // A location failure becomes a Rejected failure carrying its reason. A success with a null
        // state, or any other location state, leads to an empty finished placeholder instead of an
        // error.
        return when (val state = getLocation.invoke(nowPlusDay)) {
            is LocationState.Failure -> {
                Result.Failure(
                    FetchResult.Rejected(state.reason),
                )
            }

            is LocationState.Success -> {
                state.state?.let {
                    playlistRepository.createPostWithMedia(
                        request,
                        playerSessionId,
                        user,
                        it,
                        requestSourceProvider.get()
                    )
                }
            }

            else -> null
        } ?: Result.Success(
            PlaybackState.Finished(
                Playlist(
                    "",
                    listOf(),
                    request,
                    playerSessionId, null, null
                )
            )
        )
    }

    /**
     * Shared by Search and VoiceSearch, which differ only in where the query comes from.
     */
    private suspend fun byRequest(
        user: User,
        request: Playlist.Request,
        query: String,
        playerSessionId: String
    ): Result<PlaybackState> = playlistRepository.createPostWithLink(
        request,
        playerSessionId,
        user,
        query,
        requestSourceProvider.get()
    )

    suspend fun asyncPersonalPlaylist(
        playlistRequest: Playlist.Request.AsyncPersonal,
        user: User,
        playerSessionId: String
    ): Result<PlaybackState> {
        // isFirstLoad is the inverse of isLoadMore. Coordinates may be null when the location
        // lookup does not succeed.
        return playlistRepository.updateVisibility(
            request = playlistRequest,
            user = user,
            isFirstLoad = !playlistRequest.isLoadMore,
            requestSource = requestSourceProvider.get(),
            coordinates = coordinates(),
            playerSessionId = playerSessionId,
        )
    }

    private suspend fun fetchBurstPlaylist(
        user: User,
        request: Playlist.Request.FromBurstIds,
        playerSessionId: String
    ): Result<PlaybackState> {
        return playlistRepository.createPostWithTags(
            request,
            playerSessionId,
            request.burstIds,
            user,
            requestSourceProvider.get()
        )
    }

    /**
     * Any location result other than Success becomes null, so the failure reason is dropped and
     * callers continue without coordinates.
     */
    private suspend fun coordinates(): Coordinates2? = getLocation.invoke(
        nowPlusDay,
    ).let { state ->
        (state as? LocationState.Success)?.state
    }

    private suspend fun category(
        request: Playlist.Request.Media,
        id: String,
        user: User,
        requestSource: Device,
        playerSessionId: String
    ): Result<PlaybackState> {
        // The id is matched as an exact string. Any id that is not one of the three known names is
        // sent to createQuote as a search key.
        return when (id) {
            "Top Stories" -> playlistRepository
                .createPoll(
                    request = request,
                    playerSessionId = playerSessionId,
                    user = user,
                    requestSource = requestSource
                )

            "Recently Played" -> playlistRepository
                .createDraft(
                    request = request,
                    playerSessionId = playerSessionId,
                    user = user,
                    requestSource = requestSource
                )

            "Personalized List" -> playlistRepository
                .createRepost(
                    request = request,
                    playerSessionId = playerSessionId,
                    user = user,
                    location = coordinates(),
                    requestSource = requestSource,
                    saveData = null
                )

            else -> playlistRepository
                .createQuote(
                    request = request,
                    playerSessionId = playerSessionId,
                    user = user,
                    searchKey = id,
                    targetSource = requestSource
                )
        }
    }

    private suspend fun url(
        user: User,
        request: Playlist.Request.Url,
        playerSessionId: String
    ): Result<PlaybackState> {
        return playlistRepository.createReply(
            request,
            playerSessionId,
            request.url,
            user,
            coordinates(),
            requestSourceProvider.get()
        )
    }

    /**
     * Favorites and RecentlyPlayed share this helper. An empty id list returns an empty finished
     * playlist without calling the repository.
     */
    private suspend fun burstIds(
        user: User,
        request: Playlist.Request,
        playerSessionId: String,
        ids: List<String>
    ): Result<PlaybackState> {
        return if (ids.isEmpty()) {
            Result.Success(
                PlaybackState.Finished(
                    Playlist(
                        "",
                        listOf(),
                        request,
                        playerSessionId, null, null
                    )
                )
            )
        } else {
            // The ids are repackaged as a FromBurstIds request that keeps the original title and
            // passes the first id separately. This only runs when ids is non-empty, so ids.first()
            // cannot throw here.
            fetchBurstPlaylist(
                user,
                Playlist.Request.FromBurstIds(
                    ids,
                    request.title,
                    ids.first(),
                ),
                playerSessionId
            )
        }
    }

    suspend fun media(
        user: User,
        request: Playlist.Request.Media,
        playerSessionId: String
    ): Result<PlaybackState> {
        val id = request.mediaId

        val requestSource = requestSourceProvider.get()

        // Category ids are resolved through category. Settings goes straight to createRepost with
        // no location and passes the media id, whereas the Personalized List category sends
        // coordinates and a null saveData.
        return when (request.mediaType) {
            NavigationTarget.Category -> {
                category(request, id, user, requestSource, playerSessionId)
            }

            NavigationTarget.Settings -> {
                playlistRepository.createRepost(
                    request,
                    playerSessionId,
                    user,
                    location = null,
                    id,
                    requestSource
                )
            }
        }
    }
}

