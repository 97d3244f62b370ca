/*
 * Maps every element concurrently and returns the results in the original order.
 */
package app.domain.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> List<T>.mapAsync(block: suspend (T) -> R) = coroutineScope {
    this@mapAsync
        .map { async { block(it) } }
        .map { it.await() }
}
