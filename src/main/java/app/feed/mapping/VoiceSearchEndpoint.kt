/*
 * Sends a voice search as a raw byte POST and turns the JSON reply into a TopStoryResponse. The
 * single suspend method moves to the IO dispatcher, puts the user id and app key into the query
 * string, runs the call through the Firebase Performance wrapper, then either throws for a failed
 * status or parses the body with the injected Gson.
 */
package app.feed.mapping

import app.analytics.event.AppConfiguration
import app.analytics.event.AppDispatchers
import com.norvinia.data.network.models.TopStoryResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import okhttp3.RequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class VoiceSearchEndpoint(private val appDispatchers: AppDispatchers,
                          private val appConfiguration: AppConfiguration,
                          private val gson: Gson,
                          private val okHttpClient: OkHttpClient
) {
    suspend fun search(userId: String, body: ByteArray): TopStoryResponse {
        return withContext(appDispatchers.ioDispatcher) {
            val url = "https://api.example/v2/search/voice?userId=$userId&appKey=${appConfiguration.appKey}"

            val promiseRequest = Request.Builder().apply {
                url(url)
                // A null media type gives the request no Content-Type header, and the bytes are
                // sent as they are.
                method("POST", RequestBody.create(null, body))
            }.build()

            // This call blocks until the response arrives, which is why the whole body runs inside
            // withContext on the IO dispatcher.
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(promiseRequest))

            if (!response.isSuccessful) {
                // Any status outside 200 to 299 becomes a Retrofit HttpException, so callers
                // handle it like any Retrofit failure, with the unread error body carried inside
                // it.
                throw HttpException(retrofit2.Response.error<Any>(response.body!!, response))
            }

            try {
                val jsonReader = gson.newJsonReader(response.body?.charStream())
                val parsed: Any? = gson.fromJson<TopStoryResponse>(jsonReader, TopStoryResponse::class.java)
                // Content after the first JSON value, such as two objects back to back, is
                // rejected rather than ignored.
                if (parsed != null && jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
                // primitive classes are swapped for their wrapper type before the cast
                @Suppress("UNCHECKED_CAST")
                val responseClass = Primitives.wrap(TopStoryResponse::class.java) as Class<TopStoryResponse>
                // The response body is closed once parsing and the cast have finished, whether or not they succeed.
                responseClass.cast(parsed)
            } finally {
                response.body?.close()
            }
        }
    }
}
