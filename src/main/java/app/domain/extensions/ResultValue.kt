package app.domain.extensions

import app.analytics.event.Result

/** The data of a Success, or null for a Failure. */
fun <T> Result<T>.resultValueOrNull(): T? = (this as? Result.Success<T>)?.data
