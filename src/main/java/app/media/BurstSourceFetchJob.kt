/*
 * Fetches bursts for an id and hands the callback a pair: the media metadata list and the source's
 * second value. The callback gets null when the source finds nothing.
 */
package app.media

class BurstSourceFetchJob(
    private val source: BurstSource,
    private val burstId: String?,
    private val callback: (Pair<*, *>?) -> Unit
) {
    suspend fun fetch() {
        when {
            burstId?.contains("__URL_MEDIA_ID__") == true -> burstId.split(":::")[1]
            else -> null
        }?.also { id ->
            source.logSection(id)
        }

        val bursts = source.toBurstsIdPair(burstId) ?: return callback(null)
        val queue = source.toMediaMetadataList(bursts.first) to bursts.second

        callback(queue)
    }
}
