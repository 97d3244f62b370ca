/*
 * Pairs each receiver value with a freshly taken first value of other.
 */
package app.domain.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun <T, U, R> Flow<T>.combineWithLatestOf(
    other: Flow<U>,
    combiner: suspend (T, U) -> R
): Flow<R> = flow {
    collect { right ->
        val left = other.first()
        emit(combiner(right, left))
    }
}
