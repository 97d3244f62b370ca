/*
 * Logs a scroll event together with the currently posted feed rows on the IO dispatcher, skipping
 * it when no rows exist yet.
 */
package app.feed

import kotlinx.coroutines.withContext

// Coroutine for "onScrollEvent"
internal suspend fun FeedViewModel.onScrollEvent(scrollEvent: ScrollEventListener.ScrollEvent) {
    items.value?.let {
        withContext(scrollEventLogger.appDispatchers.ioDispatcher) {
            ScrollEventLogger.logScrollEvent(scrollEventLogger, scrollEvent, it)
        }
    }
}
