/*
 * Shares an item's formatted text through the URL opener, with a subject built from its title;
 * nothing is shared when formatting returns null.
 */
package app.feed

import app.feed.PlayableItem as FeedItem
import app.ui.formatPlaylistText
import com.norvinia.mobile.R

// Coroutine for "share"
internal suspend fun FeedViewModel.share(item: FeedItem) {
    getShareTexts().formatPlaylistText(item.source.title, item.secondaryLabel)?.let {
        urlOpener.shareText(
            it,
            resourceProvider.getFormattedString(
                R.string.share_playlist_subject,
                item.source.title
            )
        )
    }
}
