/*
 * Turns Java-declared Retrofit endpoints into Kotlin suspend functions. Each function runs
 * awaitJava with a lambda that calls the Java method with the given arguments, passing the
 * lambda's continuation as the last one. The function returns whatever that call resumes with.
 * TopStoryService covers stories, bursts, user preferences and registration, and MediaService,
 * SettingsService and EventService cover media items, app settings and posted events. The
 * functions hold no state and do not depend on each other.
 */
package app.network.api

import app.domain.extensions.awaitJava
import com.norvinia.data.network.models.AdvertisementResponse
import com.norvinia.data.network.models.ApiUserPreference
import com.norvinia.data.network.models.AppSettingsResponse
import com.norvinia.data.network.models.EventRequest
import com.norvinia.data.network.models.ItemsResponse
import com.norvinia.data.network.models.PlaylistsResponse
import com.norvinia.data.network.models.PostUserPreferenceResponse
import com.norvinia.data.network.models.RegisterResponse
import com.norvinia.data.network.models.SectionsResponse
import com.norvinia.data.network.models.ShortenerResponse
import com.norvinia.data.network.models.TopStoryResponse

/*
 * Kotlin callers' view of the Java Retrofit interfaces: each endpoint (a Java method ending in a
 * Continuation, which Retrofit runs as a suspend call) as a suspend call, with the parameter names
 * the callers use, in the interface's order.
 */

suspend fun TopStoryService.fetchPlaylists(withDisplay: Boolean): List<PlaylistsResponse> = awaitJava { fetchPlaylists(withDisplay, it) }

/**
 * The six arguments pass through unchanged. Key and location may be null, and the three Booleans
 * are sent as given.
 */
suspend fun TopStoryService.fetchPersonalStoriesWithOptions(key: String?, format: String, location: String?, link: Boolean, myStations: Boolean, ownedStations: Boolean): TopStoryResponse =
    awaitJava { fetchPersonalStoriesWithOptions(key, format, location, link, myStations, ownedStations, it) }

/**
 * This has the same shape as the call above, but a nullable feed string replaces the three Boolean
 * options.
 */
suspend fun TopStoryService.fetchPersonalStories(key: String?, format: String, location: String?, feed: String?): TopStoryResponse =
    awaitJava { fetchPersonalStories(key, format, location, feed, it) }

/**
 * Here the search text comes before key and format, whereas searchStories below puts its query
 * after them.
 */
suspend fun TopStoryService.searchKeyword(query: String, key: String?, format: String, deviceType: String): TopStoryResponse =
    awaitJava { searchKeyword(query, key, format, deviceType, it) }

/** GET topstories/search, for a show id. */
suspend fun TopStoryService.searchStories(key: String?, format: String, query: String, postCount: Int): TopStoryResponse =
    awaitJava { searchTopStories(key, format, query, postCount, it) }

suspend fun TopStoryService.fetchCategoryStories(key: String?, format: String, category: String): TopStoryResponse =
    awaitJava { fetchCategoryStories(key, format, category, it) }

suspend fun TopStoryService.fetchSourceStories(query: String, key: String?, format: String): TopStoryResponse =
    awaitJava { fetchSourceStories(query, key, format, it) }

/**
 * Only the parameter's position matters to the Java method, so naming it q here instead of query
 * changes nothing.
 */
suspend fun TopStoryService.fetchAccountStories(q: String, key: String?, format: String): TopStoryResponse =
    awaitJava { fetchAccountStories(q, key, format, it) }

suspend fun TopStoryService.fetchSourceStoriesById(key: String?, format: String, count: Int): TopStoryResponse =
    awaitJava { fetchSourceStoriesById(key, format, count, it) }

/**
 * The id comes first and the nullable location last, with key and format between them as in the
 * other story calls.
 */
suspend fun TopStoryService.fetchStoriesByUrl(id: String, key: String?, format: String, location: String?): TopStoryResponse =
    awaitJava { fetchStoriesByUrl(id, key, format, location, it) }

/**
 * This takes only a numeric query id, with no key or format, unlike the story calls around it.
 */
suspend fun TopStoryService.fetchPersonalAsync(queryId: Long): TopStoryResponse = awaitJava { fetchPersonalAsync(queryId, it) }

suspend fun TopStoryService.fetchTopStories(key: String?, format: String): TopStoryResponse = awaitJava { fetchTopStories(key, format, it) }

suspend fun TopStoryService.fetchWeatherTrafficIntent(key: String?, format: String, location: String?): TopStoryResponse =
    awaitJava { fetchWeatherTrafficIntent(key, format, location, it) }

suspend fun TopStoryService.fetchUserGeneratedStories(query: String, key: String?, format: String): TopStoryResponse =
    awaitJava { fetchUserGeneratedStories(query, key, format, it) }

suspend fun TopStoryService.fetchRecentlyPlayed(key: String?, format: String): TopStoryResponse = awaitJava { fetchRecentlyPlayed(key, format, it) }

suspend fun TopStoryService.fetchBurstById(key: String?, format: String, burstId: String): TopStoryResponse =
    awaitJava { fetchBurstById(key, format, burstId, it) }

/**
 * This is the longest story call. Key may be null, but tag and postId must be non-null strings.
 */
suspend fun TopStoryService.fetchBurst(key: String?, format: String, numberBursts: Int, tag: String, postId: String): TopStoryResponse =
    awaitJava { fetchBurst(key, format, numberBursts, tag, postId, it) }

suspend fun TopStoryService.shortenBurstUrl(burstId: String, options: Map<String, String>): ShortenerResponse =
    awaitJava { shortenBurstUrl(burstId, options, it) }

/**
 * userId is nullable here and in the other preference and trending calls.
 */
suspend fun TopStoryService.fetchUserPreferences(userId: String?): ApiUserPreference = awaitJava { fetchUserPreferences(userId, it) }

suspend fun TopStoryService.postUserPreference(userId: String?, userPreference: ApiUserPreference): PostUserPreferenceResponse =
    awaitJava { postUserPreference(userId, userPreference, it) }

suspend fun TopStoryService.registerUser(appKey: String, topicSupport: Boolean): RegisterResponse =
    awaitJava { registerUser(appKey, topicSupport, it) }

/**
 * The result is Unit, so the caller learns only that the call finished, not any response content.
 */
suspend fun TopStoryService.postTrendingPreference(value: String, userId: String?, appKey: String): Unit =
    awaitJava { postTrendingPreference(value, userId, appKey, it) }

/**
 * This mirrors postTrendingPreference and takes the same three arguments in the same order.
 */
suspend fun TopStoryService.deleteTrendingPreference(value: String, userId: String?, appKey: String): Unit =
    awaitJava { deleteTrendingPreference(value, userId, appKey, it) }

suspend fun MediaService.fetchItems(url: String): List<ItemsResponse> = awaitJava { fetchItems(url, it) }

suspend fun MediaService.fetchPopularTags(): List<String> = awaitJava { fetchPopularTags(it) }

suspend fun MediaService.fetchAdvertisement(adUrl: String): AdvertisementResponse = awaitJava { fetchAdvertisement(adUrl, it) }

suspend fun MediaService.downloadAudio(appKey: String, count: Long, q: String, userId: String?, installationId: String, mode: Int): Unit =
    awaitJava { downloadAudio(installationId, count, q, userId, appKey, mode, it) }

suspend fun SettingsService.fetchAppSettings(): AppSettingsResponse = awaitJava { fetchAppSettings(it) }

/**
 * fileName is required, but nocache may be null.
 */
suspend fun SettingsService.fetchSections(fileName: String, nocache: String?): SectionsResponse = awaitJava { fetchSections(fileName, nocache, it) }

/**
 * The path comes first, then the app key and the request body. As with the other Unit calls,
 * nothing is read from the reply.
 */
suspend fun EventService.postEvent(path: String, appKey: String, body: EventRequest): Unit = awaitJava { postEvent(path, appKey, body, it) }
