/*
 * Stores and reads play history with SQLDelight. insertItem turns the item's request into a
 * request row, finds or creates that request's id in playlistRequest, and writes a playHistory row
 * pointing at it, all inside one transaction on the IO dispatcher. observeItems turns the history
 * query into a Flow that emits again whenever the query is notified of a change. It maps each row
 * back into a PlayHistoryItem with a rebuilt request and gradient.
 */
package app.database

import app.analytics.event.AppDispatchers
import app.analytics.event.ColorSpec
import app.analytics.event.ImageSource
import app.analytics.event.PlayHistoryItem
import app.analytics.event.Playlist
import app.analytics.event.VerticalGradient
import app.database.model.RequestType
import app.domain.extensions.suspending
import app.domain.repository.ListStore
import burst.HistoryItem
import burst.HistoryQueries
import burst.PlaylistQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Play history over the playHistory and playlistRequest tables: one playlistRequest row per
 * distinct request (reused when it is already stored), one playHistory row per play.
 * Only Url and AsyncPersonal requests can be stored (the two RequestType values).
 */
class SqlPlaylistRequestStore(
    private val appDispatchers: AppDispatchers,
    private val historyQueries: HistoryQueries,
    private val playlistQueries: PlaylistQueries
) : ListStore {

    /**
     * mapToList reads the rows on the IO dispatcher; the later conversion to PlayHistoryItem runs
     * in the collector's context.
     */
    override fun observeItems(): Flow<List<PlayHistoryItem>> =
        historyQueries.selectAll()
            .asFlow()
            .mapToList(appDispatchers.ioDispatcher)
            .map { rows -> rows.map { it.toPlayHistoryItem() } }

    /**
     * Bridges the suspend body to the Continuation form ListStore asks for, and moves all database
     * work onto the IO dispatcher.
     */
    override fun insertItem(interests: PlayHistoryItem, continuation: Continuation<in Unit>): Any? =
        continuation.suspending { withContext(appDispatchers.ioDispatcher) {
            // A request that is neither Url nor AsyncPersonal gives no row, and the item is then
            // dropped without writing anything and without failing.
            val row = interests.request.toRequestRow(interests.playlistId) ?: return@withContext
            // The lookup, a possible request insert and the history insert share one transaction,
            // so an exception in the history insert also undoes a request row written here.
            historyQueries.transaction {
                // An existing request with the same name, play id, type and keyword is reused, so
                // storing the same request again adds a history row but no new request row.
                val requestId = playlistQueries
                    .selectByRequest(row.name, row.playId, row.type, row.keyword)
                    .executeAsList()
                    .firstOrNull()
                    ?: run {
                        // With no match, the request is written and the table's row count is then
                        // taken as its id. For example, with three stored requests the new one
                        // gets id 4.
                        playlistQueries.update(row.name, row.playId, row.type, row.keyword, row.showKeyword)
                        playlistQueries.count().executeAsOne()
                    }
                // Only ColorSpec.Raw colours are stored; a gradient side with any other ColorSpec
                // writes null in its column.
                val gradient = interests.verticalGradient
                historyQueries.insert(
                    interests.name,
                    interests.imageUrl?.uri,
                    interests.zonedDateTime,
                    requestId,
                    gradient?.top?.rawColor(),
                    gradient?.bottom?.rawColor(),
                    interests.playlistId,
                    interests.shareUrl,
                    interests.addedByUser
                )
            }
        } }

    private class RequestRow(
        val name: String,
        val playId: String,
        val type: RequestType,
        val keyword: String?,
        val showKeyword: Boolean
    )

    /**
     * AsyncPersonal falls back to its title when it has no media name, and to the item's
     * playlistId when it has no id of its own. It never stores a keyword and always stores
     * showKeyword as false.
     */
    private fun Playlist.Request.toRequestRow(playlistId: String): RequestRow? = when (this) {
        is Playlist.Request.Url ->
            RequestRow(mediaName, url, RequestType.Url, playlistKeywordName, showPlaylistKeyword)
        is Playlist.Request.AsyncPersonal ->
            RequestRow(mediaName ?: title, getPlaylistId() ?: playlistId, RequestType.AsyncPersonal, null, false)
        else -> null
    }

    /**
     * The Int colour is widened to Long for the column; reading it back with toInt restores the
     * same Int.
     */
    private fun ColorSpec.rawColor(): Long? = (this as? ColorSpec.Raw)?.color?.toLong()

    private fun HistoryItem.toPlayHistoryItem(): PlayHistoryItem {
        // Any stored type other than Url reads back as AsyncPersonal, built with false and null in
        // its second and third places.
        val request: Playlist.Request = when (requestType) {
            RequestType.Url ->
                Playlist.Request.Url(playlistRequestName, playId, playlistKeywordName, isShowPlaylistKeyword, shareUrl, playlistId)
            else ->
                Playlist.Request.AsyncPersonal(playlistRequestName, false, null, playId)
        }
        val top = topGradientColor
        val bottom = bottomGradientColor
        // The gradient is rebuilt only when both colours were stored; if one colour is missing,
        // the item has no gradient at all.
        val gradient = if (top != null && bottom != null) {
            VerticalGradient(ColorSpec.Raw(top.toInt()), ColorSpec.Raw(bottom.toInt()))
        } else null
        return PlayHistoryItem(
            playlistId,
            name,
            imageUrl?.let { ImageSource.Remote(it) },
            dateText,
            request,
            gradient,
            shareUrl,
            isAddedByUser
        )
    }
}
