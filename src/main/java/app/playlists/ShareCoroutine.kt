package app.playlists

import app.feed.PlayableItem as FeedItem
import app.ui.formatPlaylistText
import com.norvinia.mobile.R

internal suspend fun shareCoroutine(viewModel: PlaylistsViewModel, item: FeedItem) {
    // If formatting yields null, nothing is shared; the subject line also carries the playlist title.
    viewModel.getShareTexts()
        .formatPlaylistText(source = item.source.title, playlistContextName = item.secondaryLabel)
        ?.let { formattedText ->
            viewModel.urlOpener.shareText(
                formattedText,
                viewModel.resourceProvider.getFormattedString(
                    R.string.share_playlist_subject,
                    item.source.title
                )
            )
        }
}
