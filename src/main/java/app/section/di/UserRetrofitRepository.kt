package app.section.di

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
import t.a.d2.j
import t.a.e2.e
import t.a.e2.h

/**
 * ProfileStore backed by three Retrofit services and one direct OkHttp call. Only the latest
 * successful popular tags and interest settings are kept for observers.
 */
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

    private val userInterestSettingsState = j<InterestSettings>()
    private val userInterestSettingsFlow: e<InterestSettings> =
        h(userInterestSettingsState)

    private val popularTagsState = j<List<PopularTag>>()
    private val popularTagsFlow: e<List<PopularTag>> = h(popularTagsState)

    override suspend fun getPopularTags(): Result<List<PopularTag>> =
        retrofitRunner.executeForResponseWithDefaults(
            ListMapper(stringToPopularTag)
        ) { norviniaApi.fetchPopularTags() }.apply {
            // Only a Success is pushed to observers of observeUsers. A failure leaves the previous
            // list in place.
            if (this is Result.Success) popularTagsState.h(data)
        }

    override suspend fun informBurstPlay(
        user: User,
        name: String,
        limit: Long,
        mode: DownloadMode
    ): Result<Unit> =
        retrofitRunner.executeForResponse {
            norviniaApi.downloadAudio(
                appKey = appConfiguration.appKey,
                count = limit,
                q = name,
                userId = user.userId,
                installationId = appConfiguration.appKey,
                mode = mode.value
            )
        }

    override suspend fun postKeyword(user: User, name: String): Result<Unit> =
        retrofitRunner.executeForResponse {
            norviniaV2Api.postTrendingPreference(
                value = name,
                userId = user.userId,
                appKey = appConfiguration.appKey
            )
        }

    override suspend fun updateUserInterestSettings(
        user: User,
        settings: InterestSettings
    ): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(postToInterestSettings) {
            norviniaV2Api.postUserPreference(
                userId = user.userId,
                userPreference = toUserPreferenceRequestResponse.map(settings)
            )
        }

    override suspend fun registerUser(name: String): Result<User> =
        retrofitRunner.executeForResponseWithDefaults(registerResponseToUser) {
            // The caller's name is sent as appKey, not appConfiguration.appKey, and topicSupport
            // is always true.
            norviniaV2Api.registerUser(
                appKey = name,
                topicSupport = true
            )
        }

    override suspend fun postReportingData(x: ReportingData): Result<Unit> =
        retrofitRunner.executeForResponse {
            // A plain GET to the URL carried in the reporting data, sent outside the Retrofit
            // services.
            val request = Request.Builder()
                .url(x.url)
                .get()
                .build()

            // The call is enqueued, not executed inline, so the coroutine suspends instead of
            // blocking. It resumes only when ResponseCallback resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                httpClient.okHttpClient.newCall(request).enqueue(ResponseCallback(continuation))
            }
        }

    /**
     * Exposes the popular tags stored by getPopularTags.
     */
    override fun observeUsers(): e<List<PopularTag>> =
        popularTagsFlow

    /**
     * Fetches preferences for the shared AutomotiveSettings default user, not the caller. The
     * result is not written to the observed settings state.
     */
    override suspend fun defaultAutomotiveInterestSettings(): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(toInterestSettings) {
            norviniaV2Api.fetchUserPreferences(
                userId = AutomotiveSettings.defaultUser.userId
            )
        }

    override suspend fun getAdvertisement(hls: HlsWithAdStream): Result<PromoteData> =
        retrofitRunner.executeForResponseWithDefaults(advertisementResponseToAdvertisement) {
            norviniaApi.fetchAdvertisement(
                adUrl = hls.url
            )
        }

    override suspend fun userInterestSettings(user: User): Result<InterestSettings> =
        retrofitRunner.executeForResponseWithDefaults(toInterestSettings) {
            norviniaV2Api.fetchUserPreferences(
                userId = user.userId
            )
        }.apply {
            // Only a Success updates the observed settings, so a failed fetch leaves observers on
            // the last good value. updateUserInterestSettings never writes here, so observers see
            // posted settings only after this is called again.
            if (this is Result.Success) userInterestSettingsState.h(data)
        }

    override fun observeCurrentUser(): e<InterestSettings> =
        userInterestSettingsFlow

    override suspend fun postPlayerEvent(
        name: String,
        event: PlayerEvent
    ): Result<Unit> =
        retrofitRunner.executeForResponse {
            val body = playerEventToEventRequest.map(event)

            // The path is fixed to "event", and appKey comes from the caller rather than
            // appConfiguration.
            apAiRouterApi.postEvent(
                path = "event",
                appKey = name,
                body = body
            )
        }

    override suspend fun deleteKeyword(user: User, name: String): Result<Unit> =
        retrofitRunner.executeForResponse {
            // Positional order is value, userId, appKey, matching the named arguments in
            // postKeyword.
            norviniaV2Api.deleteTrendingPreference(name, user.userId, appConfiguration.appKey)
        }
}
