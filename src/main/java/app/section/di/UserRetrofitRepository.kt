/*
 * Implements ProfileStore by sending each request through RetrofitRunner, using one of three
 * service APIs or a plain OkHttp GET, and turning the reply into a Result with an injected mapper.
 * getPopularTags and userInterestSettings also push their successful data into conflated broadcast
 * channels. observeUsers and observeCurrentUser expose those channels as flows, which emit nothing
 * until a fetch succeeds and then give new collectors only the latest value. The
 * Continuation-taking overrides at the bottom call the suspend functions through suspending, so
 * ProfileStore callers get the same Result values.
 */
package app.section.di

import app.domain.repository.*
import app.network.api.*
import app.analytics.event.AppConfiguration
import app.analytics.event.AutomotiveSettings
import app.analytics.event.DownloadMode
import app.analytics.event.HlsWithAdStream
import app.analytics.event.InterestSettings
import app.analytics.event.PlayerEvent
import app.analytics.event.PopularTag
import app.analytics.event.PromoteData
import app.analytics.event.ReportingData
import app.analytics.event.Result
import app.analytics.event.User
import app.burst.mapping.AdResponseMapper
import app.data.network.mapper.EventRequestMapper
import app.data.network.mapper.PostUserPreferenceResponseMapper
import app.data.network.mapper.RegisterResponseMapper
import app.data.network.mapper.StringRequestMapper
import app.data.network.mapper.UserPreferenceRequestMapper
import app.data.network.mapper.UserPreferenceResponseMapper
import app.data.retrofit.RetrofitRunner
import app.domain.repository.ProfileStore
import app.interest.impl.ListMapper
import app.interest.impl.ResponseCallback
import app.network.api.EventService
import app.network.api.MediaService
import app.network.api.TopStoryService
import com.norvinia.domain.utils.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation

class UserRetrofitRepository(
    private val appConfiguration: AppConfiguration,
    private val norviniaV2Api: TopStoryService,
    private val norviniaApi: MediaService,
    private val apAiRouterApi: EventService,
    private val retrofitRunner: RetrofitRunner,
    private val httpClient: HttpClient,
    private val stringToPopularTag: StringRequestMapper,
    private val registerResponseToUser: RegisterResponseMapper,
    private val toInterestSettings: UserPreferenceRequestMapper,
    private val playerEventToEventRequest: EventRequestMapper,
    private val toUserPreferenceRequestResponse: UserPreferenceResponseMapper,
    private val postToInterestSettings: PostUserPreferenceResponseMapper,
    private val advertisementResponseToAdvertisement: AdResponseMapper
) : ProfileStore {

    /**
     * Keeps only the latest InterestSettings. Each offer replaces the previous value, and only
     * userInterestSettings offers to it.
     */
    private val userInterestSettingsState = ConflatedBroadcastChannel<InterestSettings>()
    private val userInterestSettingsFlow: Flow<InterestSettings> =
        userInterestSettingsState.asFlow()

    private val popularTagsState = ConflatedBroadcastChannel<List<PopularTag>>()
    private val popularTagsFlow: Flow<List<PopularTag>> = popularTagsState.asFlow()

    /**
     * ListMapper applies stringToPopularTag to each element of the fetched list. A failure returns
     * the error Result and leaves the last published list in popularTagsState untouched.
     */
    suspend fun getPopularTags(): Result<List<PopularTag>> =
        retrofitRunner.executeForResponseWithDefaults(
            ListMapper(stringToPopularTag)
        ) { norviniaApi.fetchPopularTags() }.apply {
            if (this is Result.Success) popularTagsState.offer(data)
        }

    suspend fun informBurstPlay(
        user: User,
        name: String,
        limit: Long,
        mode: DownloadMode
    ): Result<Unit> =
        retrofitRunner.executeForResponse {
            // The service parameters differ from this method's names: name is sent as q, limit as
            // count, the user's deviceId as installationId, and the mode's value field as mode.
            norviniaApi.downloadAudio(
                appKey = appConfiguration.appKey,
                count = limit,
                q = name,
                userId = user.userId,
                installationId = user.deviceId,
                mode = mode.value
            )
        }

    suspend fun postKeyword(user: User, name: String): Result<Unit> =
        retrofitRunner.executeForResponse {
            norviniaV2Api.postTrendingPreference(
                value = name,
                userId = user.userId,
                appKey = appConfiguration.appKey
            )
        }

    /**
     * settings is converted to the request form before sending, and the reply is mapped back by
     * postToInterestSettings. The result is not offered to userInterestSettingsState, so
     * observeCurrentUser keeps the older settings until userInterestSettings runs again.
     */
    suspend fun updateUserInterestSettings(
        user: User,
        settings: InterestSettings
    ): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(postToInterestSettings) {
            norviniaV2Api.postUserPreference(
                userId = user.userId,
                userPreference = toUserPreferenceRequestResponse.map(settings)
            )
        }

    suspend fun registerUser(name: String): Result<User> =
        retrofitRunner.executeForResponseWithDefaults(registerResponseToUser) {
            // The caller's name is sent as the appKey here rather than appConfiguration.appKey,
            // and topicSupport is always true.
            norviniaV2Api.registerUser(
                appKey = name,
                topicSupport = true
            )
        }

    suspend fun postReportingData(x: ReportingData): Result<Unit> =
        retrofitRunner.executeForResponse {
            // This call skips Retrofit. It builds a bodiless GET to the reporting URL and runs it
            // on the OkHttpClient held by httpClient.
            val request = Request.Builder()
                .url(x.url)
                .get()
                .build()

            // Suspends until ResponseCallback resumes the continuation. executeForResponse then
            // wraps the outcome as Result<Unit>.
            suspendCancellableCoroutine<Unit> { continuation ->
                httpClient.okHttpClient.newCall(request).enqueue(ResponseCallback(continuation))
            }
        }

    override fun observeUsers(): Flow<List<PopularTag>> =
        popularTagsFlow

    suspend fun defaultAutomotiveInterestSettings(): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(toInterestSettings) {
            // This is the same request as userInterestSettings, but for
            // AutomotiveSettings.defaultUser. Its result is not offered to
            // userInterestSettingsState, so observeCurrentUser does not see it.
            norviniaV2Api.fetchUserPreferences(
                userId = AutomotiveSettings.defaultUser.userId
            )
        }

    suspend fun getAdvertisement(hls: HlsWithAdStream): Result<PromoteData> =
        retrofitRunner.executeForResponseWithDefaults(advertisementResponseToAdvertisement) {
            // Only the stream's url is sent. The reply is turned into PromoteData by
            // advertisementResponseToAdvertisement.
            norviniaApi.fetchAdvertisement(
                adUrl = hls.url
            )
        }

    suspend fun userInterestSettings(user: User): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(toInterestSettings) {
            norviniaV2Api.fetchUserPreferences(
                userId = user.userId
            )
        }.apply {
            // Only a Result.Success is published, so a failed fetch leaves observers with the
            // previous settings.
            if (this is Result.Success) userInterestSettingsState.offer(data)
        }

    override fun observeCurrentUser(): Flow<InterestSettings> =
        userInterestSettingsFlow

    suspend fun postPlayerEvent(
        name: String,
        event: PlayerEvent
    ): Result<Unit> =
        retrofitRunner.executeForResponse {
            // The event is mapped to the request body inside the runner block, before postEvent is
            // called with the fixed path "event" and the caller's name as appKey.
            val body = playerEventToEventRequest.map(event)

            apAiRouterApi.postEvent(
                path = "event",
                appKey = name,
                body = body
            )
        }

    suspend fun deleteKeyword(user: User, name: String): Result<Unit> =
        retrofitRunner.executeForResponse {
            // The arguments are positional: keyword, userId, then appKey. Reordering them would
            // send values to the wrong parameters of deleteTrendingPreference.
            norviniaV2Api.deleteTrendingPreference(name, user.userId, appConfiguration.appKey)
        }
    // ProfileStore's Java methods (each ends in a Continuation), served by the suspend funs above.
    override fun findUser(id: String, continuation: Continuation<in Result<User>>): Any? = continuation.suspending { registerUser(id) }
    /**
     * The override names do not describe their targets. addUser sends the reporting GET, and
     * findUser above registers a user under the given id as appKey.
     */
    override fun addUser(reportingData: ReportingData, continuation: Continuation<in Result<Unit>>): Any? = continuation.suspending { postReportingData(reportingData) }
    /**
     * setUserLimit passes id as the download name and value as the count.
     */
    override fun setUserLimit(user: User, id: String, value: Long, mode: DownloadMode, continuation: Continuation<in Result<Unit>>): Any? =
        continuation.suspending { informBurstPlay(user, id, value, mode) }
    override fun getUserSettings(stream: HlsWithAdStream, continuation: Continuation<in Result<PromoteData>>): Any? = continuation.suspending { getAdvertisement(stream) }
    /**
     * deleteUser removes a trending keyword, while removeUser below posts one, so the two map to
     * opposite operations.
     */
    override fun deleteUser(user: User, id: String, continuation: Continuation<in Result<Unit>>): Any? = continuation.suspending { deleteKeyword(user, id) }
    override fun removeUser(user: User, id: String, continuation: Continuation<in Result<Unit>>): Any? = continuation.suspending { postKeyword(user, id) }
    override fun fetchUser(user: User, continuation: Continuation<in Result<InterestSettings>>): Any? = continuation.suspending { userInterestSettings(user) }
    override fun updateUser(user: User, interestSettings: InterestSettings, continuation: Continuation<in Result<InterestSettings>>): Any? =
        continuation.suspending { updateUserInterestSettings(user, interestSettings) }
    override fun updateProfile(id: String, event: PlayerEvent, continuation: Continuation<in Result<Unit>>): Any? = continuation.suspending { postPlayerEvent(id, event) }
    /**
     * getUsers runs getPopularTags, so a successful call also refreshes the flow returned by
     * observeUsers.
     */
    override fun getUsers(continuation: Continuation<in Result<out List<PopularTag>>>): Any? = continuation.suspending { getPopularTags() }
    /**
     * getCurrentUser returns the default automotive settings, not any signed-in user's settings,
     * and does not change observeCurrentUser.
     */
    override fun getCurrentUser(continuation: Continuation<in Result<InterestSettings>>): Any? = continuation.suspending { defaultAutomotiveInterestSettings() }
}
