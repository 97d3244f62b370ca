package app.playlists

import app.playback.FeedItem
import app.util.formatPlaylistText
import com.norvinia.mobile.R

internal suspend fun shareCoroutine(viewModel: PlaylistsViewModel, item: FeedItem) {
    // If formatting yields null, nothing is shared; the subject line also carries the playlist id.
    viewModel.getShareTexts()
        .formatPlaylistText(source = item.source.playlistId, playlistContextName = item.secondaryLabel)
        ?.let { formattedText ->
            viewModel.urlOpener.share(
                formattedText,
                viewModel.resourceProvider.getString(
                    R.string.share_playlist_subject,
                    item.source.playlistId
                )
            )
        }
}
