/*
 * Records a feed item in the play history as a one-off entry.
 */
package app.feed

import app.feed.PlayableItem as FeedItem
import app.ui.toPlayHistoryItem

// Coroutine for "add"
internal suspend fun FeedViewModel.add(feedItem: FeedItem) {
    addPlayHistoryItem(feedItem.toPlayHistoryItem(isOneOff = true))
}
