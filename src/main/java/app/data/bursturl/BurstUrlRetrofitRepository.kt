/*
 * Resolves a shortened share URL for a burst. It answers from a parameter cache keyed by burst id,
 * and only on a miss calls the shortening endpoint through the runner. The Continuation-taking
 * override bridges to the suspend version for callers of the store interface. Successful results
 * are written back to the cache.
 */
package app.data.bursturl

import app.domain.repository.*
import app.network.api.*
import app.network.api.TopStoryService
import app.data.retrofit.RetrofitRunner
import app.network.provider.shortener.ShortenerResponseMapper
import app.analytics.event.Burst
import app.analytics.event.BurstShareUrl
import app.analytics.event.Result
import app.domain.repository.DetailStore
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation

class BurstUrlRetrofitRepository(
    private val norviniaApi: TopStoryService,
    private val retrofitRunner: RetrofitRunner,
    private val burstShareUrlCache: ParamStore,
    private val shortenerResponseToBurstShareUrl: ShortenerResponseMapper
) : DetailStore {

    override fun loadDetails(burst: Burst, continuation: Continuation<in Result<BurstShareUrl>>): Any? =
        continuation.suspending { loadDetails(burst) }

    @JvmName("loadDetailsSuspend")
    suspend fun loadDetails(burst: Burst): Result<BurstShareUrl> = burstShareUrlCache.params[burst.id]?.let {
        Result.Success(BurstShareUrl(it))
    } ?: retrofitRunner.executeForResponse(shortenerResponseToBurstShareUrl) {
        norviniaApi.shortenBurstUrl(burst.id, burst.shareUri.queryParams() ?: emptyMap())
    }.also {
        // Failures are never cached, and an entry already present is not overwritten.
        if (it is Result.Success && !burstShareUrlCache.params.containsKey(burst.id))
            burstShareUrlCache.params[burst.id] = it.data.shortUrl
    }

}

// Query parameters of the URL that have a value; null when the string is no valid URL.
private fun String.queryParams(): Map<String, String>? = this.toHttpUrlOrNull()?.let { httpUrl ->
    httpUrl.queryParameterNames.mapNotNull { name ->
        httpUrl.queryParameter(name)?.let { name to it }
    }.toMap()
}
