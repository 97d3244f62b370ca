/*
 * Keeps listened bursts through SQLDelight queries and streams them as domain ListenedBurst
 * models. Writes run their query inside withContext on the IO dispatcher. Reads turn selectAll
 * into a flow that emits a fresh row list after every change notification. RecentlyPlayedFlow then
 * converts each row. Dates are written as an OffsetDateTime and read back zoned to the device's
 * default zone, so the instant is kept while the shown zone follows the device.
 */
package app.database

import app.analytics.event.AppDispatchers
import app.analytics.event.ListenedBurst
import app.domain.repository.InterestStore
import burst.ListenedQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId

class SqlListenedBurstStore(
    private val appDispatchers: AppDispatchers,
    private val listenedBurstQueries: ListenedQueries
) : InterestStore {

    /**
     * Calls delete for the given id on the IO dispatcher.
     */
    override fun createInterest(id: String, continuation: Continuation<in Unit>): Any? = continuation.suspending { withContext(appDispatchers.ioDispatcher) {
        listenedBurstQueries.delete(id)
    } }

    override fun observeInterests(): Flow<List<ListenedBurst>> {
        return listenedBurstQueries
            .selectAll()
            .asFlow()
            .mapToList(appDispatchers.ioDispatcher)
            .flatMapListenedBursts()
    }

    /**
     * The date is stored through toOffsetDateTime, which keeps a fixed offset and the instant but
     * no zone id.
     */
    override fun updateInterest(listenedBurst: ListenedBurst, continuation: Continuation<in Unit>): Any? =
        continuation.suspending { withContext(appDispatchers.ioDispatcher) {
            listenedBurst.run {
                listenedBurstQueries.insert(
                    id,
                    title,
                    subtitle,
                    duration,
                    date.toOffsetDateTime()
                )
            }
        } }

    private fun Flow<List<burst.ListenedBurst>>.flatMapListenedBursts(): Flow<List<ListenedBurst>> {
        return RecentlyPlayedFlow(this)
    }

    // Maps every emitted list of database rows to domain models in the system time zone.
    private class RecentlyPlayedFlow(
        private val flow: Flow<List<burst.ListenedBurst>>
    ) : Flow<List<ListenedBurst>> {
        /**
         * Like the favorites flow, each collect wraps its own collector in a new mapper, so
         * collectors do not share state.
         */
        override suspend fun collect(collector: FlowCollector<List<ListenedBurst>>) {
            flow.collect(RecentlyPlayedMapper(collector))
        }

        private class RecentlyPlayedMapper(
            private val collector: FlowCollector<List<ListenedBurst>>
        ) : FlowCollector<List<burst.ListenedBurst>> {
            /**
             * Rows keep the order selectAll returns and are not reversed. An empty result emits an
             * empty list.
             */
            override suspend fun emit(value: List<burst.ListenedBurst>) {
                collector.emit(value.map {
                    it.run {
                        // atZoneSameInstant keeps the instant and changes only the zone. For
                        // example, 10:00+02:00 read on a UTC device becomes 08:00Z.
                        ListenedBurst(
                            id,
                            title,
                            subtitle,
                            duration,
                            dateText.atZoneSameInstant(ZoneId.systemDefault())
                        )
                    }
                })
            }
        }
    }
}
