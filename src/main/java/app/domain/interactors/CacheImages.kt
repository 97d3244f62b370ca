/*
 * Warms the refresher's image cache by fetching every source's image URI in its own coroutine.
 */
package app.domain.interactors

import app.analytics.event.PreferenceImage2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.domain.extensions.awaitJava

class CacheImages(
    private val refresher: RefreshAppSettings,
    private val sources: List<PreferenceImage2>,
) {
    /**
     * Returns as soon as every fetch is launched, not when they finish; the fetches keep running
     * in the given scope.
     */
    suspend fun cacheImages(scope: CoroutineScope) {
        sources.map { it.imageUri }.forEach { source ->
            scope.launch {
                awaitJava<Unit> { refresher.imageCacher.fetchCategory(source, it) }
            }
        }
    }
}
