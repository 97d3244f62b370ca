package app.media.mappers

import app.domain.extensions.mapAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// mapAsync whose blocks run in the given context (e.g. the IO dispatcher).
suspend fun <T, R> List<T>.mapAsync(context: CoroutineContext, block: suspend (T) -> R): List<R> =
    withContext(context) { mapAsync(block) }
