/*
 * Rebuilds the toolbar title, the playlist rows and the burst cards each time the player publishes
 * a non-null playlist.
 */
package app.player

import app.playback.PlaybackController.QueueItem.MediaItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

private suspend fun PlayerViewModel.observeBurstList() {
    burstPlayer.observePlaylist().filterNotNull().collect { playlist ->
        toolbarState.value = createToolbarState(
            playlist.title
        )
        // burstId is null unless the player's current item is a MediaItem.
        val burstId = (burstPlayer.observeItems().value as? MediaItem)?.burst?.id

        playlistItems.value = PlayerViewModel.buildPlaylistItems(this, playlist.bursts, burstId) as List<app.playlist.ui.PlaylistItem>
        burstItems.value = PlayerViewModel.mapPlaylistItems(this, playlist.bursts) as List<app.player.playlist.PlaylistCardItem>
    }
}
