package app.feed.mapping

import app.analytics.event.AppConfiguration
import app.analytics.event.AppDispatchers
import com.norvinia.data.network.models.TopStoryResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import d.f.d.j
import d.f.d.z.u
import d0.d0_2
import d0.w_2
import d0.z_2
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class VoiceSearchEndpoint(private val appDispatchers: AppDispatchers,
                          private val appConfiguration: AppConfiguration,
                          private val gson: j,
                          private val okHttpClient: w_2
) {
    suspend fun search(userId: String, body: ByteArray): TopStoryResponse {
        // The request runs on the IO dispatcher because execute blocks the thread until the
        // response arrives.
        return withContext(appDispatchers.ioDispatcher) {
            val url = "https://api.example/v2/search/voice?userId=$userId&appKey=${appConfiguration.appKey}"

            val promiseRequest = z_2.a().apply {
                f(url)
                d("POST", d0_2.c(null, body))
            }.a()

            // Going through FirebasePerfOkHttpClient lets Firebase Performance record this
            // synchronous call.
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.b(promiseRequest))

            // When this check fails, HttpException is thrown before any parsing. The `!!` turns a
            // missing body into a NullPointerException instead.
            if (!response.b()) {
                throw HttpException(g0.a0_2.a(response.m!!, response))
            }

            val jsonReader = gson.f(response.m?.a())
            val parsed: Any? = gson.c(jsonReader, TopStoryResponse::class.java)
            j.a(parsed, jsonReader)
            // primitive classes are swapped for their wrapper type before the cast
            @Suppress("UNCHECKED_CAST")
            val responseClass = (u.a[TopStoryResponse::class.java] ?: TopStoryResponse::class.java) as Class<TopStoryResponse>
            // The response body is closed only after the cast has succeeded.
            responseClass.cast(parsed).also {
                response.m?.close()
            }
        }
    }
}
