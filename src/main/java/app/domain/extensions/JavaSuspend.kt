package app.domain.extensions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The store and API interfaces are Java: a suspend method there is a method whose last parameter
 * is a Continuation, which Kotlin neither calls nor overrides as suspend. These two bridges do.
 */

/** Calls a Java method that takes a Continuation as a suspend call: `awaitJava { api.fetch(x, it) }`. */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T> awaitJava(crossinline call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as T

/** Implements a Java method that takes a Continuation with a suspend block: `= continuation.suspending { ... }`. */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<in T>.suspending(block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
