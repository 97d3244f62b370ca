/*
 * Runs a voice search through getPlaylist, tagged with a freshly generated UUID, and passes the
 * resulting bursts' metadata to the callback.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.domain.interactors.GetPlaylist

internal suspend fun BurstSource.voiceSearchMediaItems(query: String, callback: (result: List<MediaMetadataCompat>) -> Unit) {
    val list = when (val result = getPlaylist.single(GetPlaylist.Params(Playlist.Request.Search(query), uuidProvider.generateUuid()))) {
        is Result.Success -> toMediaMetadataList(result.data.bursts)
        is Result.Failure -> {
            // On failure the error is reported and the callback still runs, with an empty list.
            reportError(result.error)
            emptyList()
        }
    }
    callback(list)
}
