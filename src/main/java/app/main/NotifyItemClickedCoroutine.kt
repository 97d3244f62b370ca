/*
 * Adds a clicked item to the view model's play history, marked as not one-off, unless its source
 * is an AsyncPersonal playlist request.
 */
package app.main

import app.analytics.event.Playlist
import app.playback.VoiceSettings
import app.ui.toPlayHistoryItem

class NotifyItemClickedCoroutine(private val viewModel: MainViewModel, private val item: VoiceSettings) {
    suspend fun run() {
        if (item.source !is Playlist.Request.AsyncPersonal) {
            val historyEntry = item.toPlayHistoryItem(isOneOff = false)
            viewModel.addPlayHistoryItem(historyEntry)
        }
    }
}
