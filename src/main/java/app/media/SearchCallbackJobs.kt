package app.media

import android.support.v4.media.MediaMetadataCompat
import kotlinx.coroutines.CoroutineScope

// Launch blocks SearchCallback starts on BurstSource's scope (the trailing argument is unused).

/** Remembers the user's own searches, most recent first, without repeats. */
class SearchQueryStore {
    val queries = ArrayDeque<String>()
    fun save(query: String) {
        queries.remove(query)
        queries.addFirst(query)
        while (queries.size > 20) queries.removeLast()
    }
}

class SearchBurstsCoroutine(
    private val source: BurstSource,
    private val query: String,
    private val result: (List<MediaMetadataCompat>) -> Unit,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.searchMediaItems(query, result)
}

class LoadChildrenCoroutine(
    private val source: BurstSource,
    private val mediaId: String?,
    private val result: (Pair<*, *>?) -> Unit,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BurstSourceFetchJob(source, mediaId, result).fetch()
}
