package app.feed

import app.playback.FeedItem
import app.util.formatPlaylistText
import com.norvinia.mobile.R

// Coroutine for "share"
internal suspend fun FeedViewModel.share(item: FeedItem) {
    // A null text means nothing can be shared, so no share sheet opens.
    getShareTexts().formatPlaylistText(item.source.playlistId, item.secondaryLabel)?.let {
        urlOpener.shareText(
            it,
            resourceProvider.getString(
                R.string.share_playlist_subject,
                item.source.playlistId
            )
        )
    }
}
