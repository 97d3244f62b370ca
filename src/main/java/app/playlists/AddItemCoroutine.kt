/*
 * Adds a feed item to play history as a one-off entry.
 */
package app.playlists

import app.feed.PlayableItem as FeedItem
import app.ui.toPlayHistoryItem

internal suspend fun addItemCoroutine(viewModel: PlaylistsViewModel, item: FeedItem) {
    viewModel.addPlayHistoryItem(item.toPlayHistoryItem(isOneOff = true))
}
