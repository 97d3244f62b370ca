package app.data.retrofit

import app.interest.impl.Mapper
import app.analytics.event.FetchResult
import app.analytics.event.Result
import retrofit2.HttpException
import java.io.IOException

class RetrofitRunner {

    suspend fun <T> executeForResponse(block: suspend () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Failure(e.toFailure())
    }

    suspend fun <T, R> executeForResponse(
        mapper: Mapper<T, R>,
        callback: (suspend (T) -> Unit)? = null,
        block: suspend () -> T
    ): Result<R> = executeForResponse {
        // The callback sees the raw response before mapping. If the block, callback or mapper
        // throws, the whole call returns Failure.
        val response = block()
        callback?.invoke(response)
        mapper.map(response)
    }

    /**
     * Only the listed status codes get their own type. Any other HTTP status becomes Http, which
     * keeps the exception.
     */
    private fun Exception.toFailure(): FetchResult = when (this) {
        is HttpException -> when (code()) {
            400 -> FetchResult.HttpError.BadRequest
            401 -> FetchResult.HttpError.Unauthorized
            403 -> FetchResult.HttpError.Forbidden
            404 -> FetchResult.HttpError.NotFound
            409 -> FetchResult.HttpError.Conflict
            500 -> FetchResult.HttpError.InternalServerError
            503 -> FetchResult.HttpError.ServiceUnavailable
            else -> FetchResult.HttpError.Http(this)
        }
        is IllegalArgumentException -> FetchResult.Idle
        is IOException -> FetchResult.IoError(this)
        else -> FetchResult.Crashed(this)
    }
}
