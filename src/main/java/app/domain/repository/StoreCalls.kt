/*
 * Exposes the Java stores' Continuation-taking methods as Kotlin suspend extension functions. Each
 * wrapper passes its arguments in the written order, then the caller's continuation, through
 * awaitJava. awaitJava returns the Java method's direct result or suspends until the store resumes
 * the continuation. Nothing is stored here, and each call runs on the store instance it is invoked
 * on. Because awaitJava casts the result without checking it, the return type written on each
 * wrapper must match what the Java method actually produces.
 */
package app.domain.repository

import app.analytics.event.AppSettings
import app.analytics.event.BurstShareUrl
import app.analytics.event.Burst
import app.analytics.event.Coordinates2
import app.analytics.event.Device
import app.analytics.event.DownloadMode
import app.analytics.event.FavoriteBurst
import app.analytics.event.HlsWithAdStream
import app.analytics.event.HomeSection
import app.analytics.event.InterestSettings
import app.analytics.event.ListenedBurst
import app.analytics.event.PlayHistoryItem
import app.analytics.event.PlaybackState
import app.analytics.event.PlayerEvent
import app.analytics.event.Playlist
import app.analytics.event.PopularTag
import app.analytics.event.PromoteData
import app.analytics.event.ReportingData
import app.analytics.event.Result
import app.analytics.event.SectionState
import app.analytics.event.User
import app.domain.extensions.awaitJava

/*
 * Kotlin callers' view of the Java store interfaces: each suspend method of a store (a Java
 * method ending in a Continuation) as a suspend call, under the names and parameter names the
 * callers use.
 */

suspend fun PostStore.deletePost(request: Playlist.Request, asyncKey: String, queryId: Long): Result<PlaybackState> =
    awaitJava { deletePost(request, asyncKey, queryId, it) }

/**
 * Arguments are positional, so their order must follow the Java signature; location may be null
 * and is handed over as is, with no check in this wrapper.
 */
suspend fun PostStore.createReply(request: Playlist.Request, playerSessionId: String, url: String, user: User, location: Coordinates2?, device: Device): Result<PlaybackState> =
    awaitJava { createReply(request, playerSessionId, url, user, location, device, it) }

/**
 * itemId is a nullable Int, so the Java side receives a boxed Integer that may be null.
 */
suspend fun PostStore.createReplyWithId(request: Playlist.Request, playerSessionId: String, burstId: String, itemId: Int?, user: User, device: Device): Result<PlaybackState> =
    awaitJava { createReplyWithId(request, playerSessionId, burstId, itemId, user, device, it) }

/**
 * Unlike most PostStore wrappers, playerSessionId comes last here and requestSource is a Device;
 * both follow the Java method's parameter order.
 */
suspend fun PostStore.updateVisibility(request: Playlist.Request, user: User, isFirstLoad: Boolean, coordinates: Coordinates2?, requestSource: Device, playerSessionId: String): Result<PlaybackState> =
    awaitJava { updateVisibility(request, user, isFirstLoad, coordinates, requestSource, playerSessionId, it) }

suspend fun PostStore.createIndexedPost(request: Playlist.Request, playerSessionId: String, user: User, showId: Int, device: Device): Result<PlaybackState> =
    awaitJava { createIndexedPost(request, playerSessionId, user, showId, device, it) }

/**
 * requestSource is the Device argument, passed last before the continuation.
 */
suspend fun PostStore.createDraft(request: Playlist.Request, playerSessionId: String, user: User, requestSource: Device): Result<PlaybackState> =
    awaitJava { createDraft(request, playerSessionId, user, requestSource, it) }

/**
 * audio is a nullable ByteArray, seen by the Java method as a byte array reference that may be
 * null.
 */
suspend fun PostStore.createPostWithImage(request: Playlist.Request, playerSessionId: String, user: User, audio: ByteArray?, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithImage(request, playerSessionId, user, audio, device, it) }

suspend fun PostStore.createQuote(request: Playlist.Request, playerSessionId: String, user: User, searchKey: String, targetSource: Device): Result<PlaybackState> =
    awaitJava { createQuote(request, playerSessionId, user, searchKey, targetSource, it) }

/**
 * Both location and saveData are optional and pass through unchanged.
 */
suspend fun PostStore.createRepost(request: Playlist.Request, playerSessionId: String, user: User, location: Coordinates2?, saveData: String?, requestSource: Device): Result<PlaybackState> =
    awaitJava { createRepost(request, playerSessionId, user, location, saveData, requestSource, it) }

suspend fun PostStore.createPost(request: Playlist.Request, playerSessionId: String, user: User, userGeneratedId: String, device: Device): Result<PlaybackState> =
    awaitJava { createPost(request, playerSessionId, user, userGeneratedId, device, it) }

suspend fun PostStore.createPostWithTag(request: Playlist.Request, playerSessionId: String, user: User, sourceKey: String, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithTag(request, playerSessionId, user, sourceKey, device, it) }

/**
 * burstIds arrives at the Java method as a java.util.List of strings.
 */
suspend fun PostStore.createPostWithTags(request: Playlist.Request, playerSessionId: String, burstIds: List<String>, user: User, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithTags(request, playerSessionId, burstIds, user, device, it) }

suspend fun PostStore.createPostWithCount(request: Playlist.Request, playerSessionId: String, user: User, sourceId: Int, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithCount(request, playerSessionId, user, sourceId, device, it) }

suspend fun PostStore.updatePost(request: Playlist.Request, playerSessionId: String, user: User, accountId: String, device: Device): Result<PlaybackState> =
    awaitJava { updatePost(request, playerSessionId, user, accountId, device, it) }

/**
 * Returns Unit rather than a Result, so there is nothing for the caller to inspect; if the store
 * resumes with an exception, it is thrown at the call.
 */
suspend fun PostStore.removePost(user: User, id: String?, device: Device): Unit =
    awaitJava { removePost(user, id, device, it) }

suspend fun PostStore.createPostWithMedia(request: Playlist.Request, playerSessionId: String, user: User, coordinates: Coordinates2, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithMedia(request, playerSessionId, user, coordinates, device, it) }

suspend fun PostStore.createPoll(request: Playlist.Request, playerSessionId: String, user: User, requestSource: Device): Result<PlaybackState> =
    awaitJava { createPoll(request, playerSessionId, user, requestSource, it) }

suspend fun PostStore.createPostWithLink(request: Playlist.Request, playerSessionId: String, user: User, query: String, device: Device): Result<PlaybackState> =
    awaitJava { createPostWithLink(request, playerSessionId, user, query, device, it) }

/**
 * The id is the only argument, and the user comes back wrapped in a Result.
 */
suspend fun ProfileStore.findUser(id: String): Result<User> = awaitJava { findUser(id, it) }

suspend fun ProfileStore.addUser(reportingData: ReportingData): Result<Unit> = awaitJava { addUser(reportingData, it) }

suspend fun ProfileStore.setUserLimit(user: User, id: String, value: Long, mode: DownloadMode): Result<Unit> =
    awaitJava { setUserLimit(user, id, value, mode, it) }

suspend fun ProfileStore.getUserSettings(stream: HlsWithAdStream): Result<PromoteData> = awaitJava { getUserSettings(stream, it) }

suspend fun ProfileStore.deleteUser(user: User, id: String): Result<Unit> = awaitJava { deleteUser(user, id, it) }

suspend fun ProfileStore.fetchUser(user: User): Result<InterestSettings> = awaitJava { fetchUser(user, it) }

/**
 * interestSettings is passed after user, and the Result carries an InterestSettings, the same type
 * that goes in.
 */
suspend fun ProfileStore.updateUser(user: User, interestSettings: InterestSettings): Result<InterestSettings> =
    awaitJava { updateUser(user, interestSettings, it) }

suspend fun ProfileStore.updateProfile(id: String, event: PlayerEvent): Result<Unit> = awaitJava { updateProfile(id, event, it) }

/**
 * Only the continuation is passed, and the list comes wrapped in a Result.
 */
suspend fun ProfileStore.getUsers(): Result<List<PopularTag>> = awaitJava { getUsers(it) }

suspend fun ProfileStore.removeUser(user: User, id: String): Result<Unit> = awaitJava { removeUser(user, id, it) }

suspend fun ProfileStore.getCurrentUser(): Result<InterestSettings> = awaitJava { getCurrentUser(it) }

suspend fun DetailStore.loadDetails(burst: Burst): Result<BurstShareUrl> = awaitJava { loadDetails(burst, it) }

/**
 * Returns a plain Boolean rather than a Result, so the Java method must resume with a Boolean; an
 * exception it resumes with is thrown at the call.
 */
suspend fun FavoriteBurstStore.isFavorite(favoriteBurst: FavoriteBurst): Boolean = awaitJava { isFavorite(favoriteBurst, it) }

/** Removes the favourite with this id (the Java method is named addFavorite). */
suspend fun FavoriteBurstStore.deleteFavorite(id: String): Unit = awaitJava { addFavorite(id, it) }

/**
 * state is passed as is; the sections come back in a Result, which resultValueOrNull turns into a
 * list or null.
 */
suspend fun FeedStore.searchFeed(state: SectionState): Result<List<HomeSection>> = awaitJava { searchFeed(state, it) }

/** Adds or updates a listened burst (the Java method is named updateInterest). */
suspend fun InterestStore.upsertBurst(interest: ListenedBurst): Unit = awaitJava { updateInterest(interest, it) }

suspend fun InterestStore.createInterest(id: String): Unit = awaitJava { createInterest(id, it) }

/**
 * Takes only the continuation and yields the settings wrapped in a Result.
 */
suspend fun ItemStore.loadItems(): Result<AppSettings> = awaitJava { loadItems(it) }

suspend fun ListStore.insertItem(item: PlayHistoryItem): Unit = awaitJava { insertItem(item, it) }

/**
 * There is no Result wrapper here; the return type allows null, so callers must handle a null
 * Coordinates2.
 */
suspend fun SettingsFetcher.fetch(): Coordinates2? = awaitJava { fetch(it) }

/**
 * Takes only the continuation and returns Unit once the store resumes it or returns directly.
 */
suspend fun TimeStore.refresh(): Unit = awaitJava { refresh(it) }
