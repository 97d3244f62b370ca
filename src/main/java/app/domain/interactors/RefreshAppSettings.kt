/*
 * Loads app settings and, on success, prefetches every preference image before returning success.
 * A failed load is returned as its Failure.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.domain.repository.ItemStore
import app.interest.impl.SuspendCategoryLoader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.domain.extensions.awaitJava

class RefreshAppSettings(
  appDispatchers: AppDispatchers,
  private val appSettingsRepository: ItemStore,
  val imageCacher: SuspendCategoryLoader
) : ParameterlessInteractor<Result<Unit>>(appDispatchers) {

  override suspend fun doWork(): Result<Unit> {
    return when (val settings = appSettingsRepository.loadItems()) {
      is Result.Success -> {
        val preferenceImages = settings.data.preferenceImages
        // Cache all preference images before reporting success
        coroutineScope {
          preferenceImages.forEach { image -> launch { awaitJava<Unit> { imageCacher.fetchCategory(image.imageUri, it) } } }
        }
        Result.Success(Unit)
      }
      is Result.Failure -> Result.Failure(settings.error)
    }
  }
}
