/*
 * Deletes one favorite burst by handing the String parameter unchanged to the store's
 * deleteFavorite; nothing is returned.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.domain.repository.FavoriteBurstStore

class DeleteFavoriteBurst constructor(
  appDispatchers: AppDispatchers,
  private val favoriteBurstStore: FavoriteBurstStore
) : Interactor<String, Unit>(appDispatchers) {

  override suspend fun doWork(params: String) {
    favoriteBurstStore.deleteFavorite(params)
  }
}
