/*
 * Stores a played playlist in the history list only when its request is an AsyncPersonal or Url
 * request. Requests of any other kind return without touching the store.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.PlayHistoryItem
import app.analytics.event.Playlist
import app.domain.repository.ListStore

class AddPlayHistoryItem(
    appDispatchers: AppDispatchers,
    private val playHistoryStore: ListStore,
) : Interactor<PlayHistoryItem, Unit>(appDispatchers) {

    override suspend fun doWork(params: PlayHistoryItem) {
        when (params.request) {
            is Playlist.Request.AsyncPersonal,
            is Playlist.Request.Url -> {
                playHistoryStore.insertItem(params)
            }
            else -> {}
        }
    }
}
