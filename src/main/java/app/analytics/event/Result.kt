/*
 * Either a Success holding data or a Failure holding an error.
 */
package app.analytics.event

sealed class Result<out T> {

  class Success<out T>(@JvmField val data: T) : Result<T>()

  class Failure(@JvmField val error: FetchResult) : Result<Nothing>()
}
