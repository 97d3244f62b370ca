/*
 * Keeps favorite bursts in SQLDelight-generated queries and streams them back as domain
 * FavoriteBurst models. Each write runs its blocking query inside withContext on the IO
 * dispatcher, and its result goes back through the given continuation. observeFavorites chains
 * selectAll, asFlow and mapToList, so a fresh row list is emitted whenever the table is notified
 * of a change. A hand-written Flow wrapper then converts each row list to domain objects.
 * isFavorite hands insert failures to the error handler and returns false, so the exception does
 * not reach the caller.
 */
package app.database

import app.analytics.event.AppDispatchers
import app.analytics.event.FavoriteBurst
import app.domain.repository.FavoriteBurstStore
import app.interest.impl.ErrorHandler
import burst.FavoriteQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SqlFavoriteBurstStore(
    private val appDispatchers: AppDispatchers,
    private val nonFatalExceptionLogger: ErrorHandler,
    private val favoriteBurstQueries: FavoriteQueries
) : FavoriteBurstStore {

    /**
     * Runs deleteById for the given id off the caller's thread, on the IO dispatcher.
     */
    override fun addFavorite(id: String, continuation: Continuation<in Unit>): Any? = continuation.suspending { withContext(appDispatchers.ioDispatcher) {
        favoriteBurstQueries.deleteById(id)
    } }

    override fun isFavorite(favoriteBurst: FavoriteBurst, continuation: Continuation<in Boolean>): Any? =
        continuation.suspending { withContext(appDispatchers.ioDispatcher) {
            // Any Exception thrown by insert is reported as non-fatal and becomes false, so
            // callers get a Boolean instead of a failure.
            try {
                favoriteBurst.run {
                    favoriteBurstQueries.insert(
                        id,
                        title,
                        subtitle,
                        duration
                    )
                }
                // True means only that insert returned without throwing.
                true
            } catch (ignore: Exception) {
                nonFatalExceptionLogger.onError(ignore)
                false
            }
        } }

    /**
     * asFlow emits the query again after every change notification. mapToList then executes it on
     * the IO dispatcher, so each change produces one complete list.
     */
    override fun observeFavorites(): Flow<List<FavoriteBurst>> {
        return favoriteBurstQueries
            .selectAll()
            .asFlow()
            .mapToList(appDispatchers.ioDispatcher)
            .flatMapFavoriteBursts()
    }

    private fun Flow<List<burst.FavoriteBurst>>.flatMapFavoriteBursts(): Flow<List<FavoriteBurst>> {
        return FavoriteBurstsFlow(this)
    }

    // Maps every emitted list of database rows to domain models.
    private class FavoriteBurstsFlow(
        private val flow: Flow<List<burst.FavoriteBurst>>
    ) : Flow<List<FavoriteBurst>> {
        /**
         * Each collect builds a new mapper around its own downstream collector, so the flow stays
         * cold and every collector maps the upstream separately.
         */
        override suspend fun collect(collector: FlowCollector<List<FavoriteBurst>>) {
            flow.collect(FavoriteBurstsMapper(collector))
        }

        private class FavoriteBurstsMapper(
            private val collector: FlowCollector<List<FavoriteBurst>>
        ) : FlowCollector<List<burst.FavoriteBurst>> {
            /**
             * Emits one domain list per row list, newest first (rows come in insertion order). An empty result emits an
             * empty list, not nothing.
             */
            override suspend fun emit(value: List<burst.FavoriteBurst>) {
                collector.emit(
                    value.asReversed().map {
                        it.run {
                            FavoriteBurst(
                                id,
                                title,
                                subtitle,
                                duration
                            )
                        }
                    }
                )
            }
        }
    }
}
