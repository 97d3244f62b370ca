/*
 * Runs network calls and turns their outcome into a Result, mapping thrown exceptions to failure
 * kinds. The mapper overload runs its block, callback and mapping inside the basic overload, so an
 * error in any of those steps becomes a failure too.
 */
package app.data.retrofit

import app.interest.impl.Mapper
import app.analytics.event.FetchResult
import app.analytics.event.Result
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class RetrofitRunner {

    suspend fun <T> executeForResponse(block: suspend () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Failure(e.toFailure())
    }

    suspend fun <T, R> executeForResponse(
        mapper: Mapper<T, R>,
        callback: (suspend (T) -> Unit)? = null,
        block: suspend () -> T
    ): Result<R> = executeForResponse {
        val response = block()
        // The callback receives the raw response before mapping. If the callback throws, mapping
        // is skipped and a failure is returned.
        callback?.invoke(response)
        mapper.map(response)
    }

    /** executeForResponse(mapper) { ... } with no callback. */
    suspend fun <T, R> executeForResponseWithDefaults(mapper: Mapper<T, R>, block: suspend () -> T): Result<R> =
        executeForResponse(mapper, null, block)

    /**
     * HTTP codes without their own case, such as 500, become HttpFailure carrying the exception.
     * An IllegalArgumentException yields Idle rather than an error kind.
     */
    private fun Exception.toFailure(): FetchResult = when (this) {
        is HttpException -> when (code()) {
            400 -> FetchResult.HttpError.BadRequest.INSTANCE
            401 -> FetchResult.HttpError.Unauthorized.INSTANCE
            403 -> FetchResult.HttpError.Forbidden.INSTANCE
            404 -> FetchResult.HttpError.NotFound.INSTANCE
            409 -> FetchResult.HttpError.Conflict.INSTANCE
            410 -> FetchResult.HttpError.Gone.INSTANCE
            503 -> FetchResult.HttpError.RetryableError.INSTANCE
            else -> FetchResult.HttpError.HttpFailure(this)
        }
        is IllegalArgumentException -> FetchResult.Idle.INSTANCE
        is IOException -> FetchResult.IoError(this)
        else -> FetchResult.Crashed(this)
    }
}
