/*
 * Supplies the preference images, using the store's getFilters value when it is non-null and
 * otherwise the loaded items' preferenceImages, with an empty list as the fallback.
 */
package app.domain.interactors

import app.domain.repository.*
import app.domain.extensions.resultValueOrNull

class GetPreferenceImages(
    appDispatchers: app.analytics.event.AppDispatchers,
    private val appSettingsRepository: app.domain.repository.ItemStore,
) : app.domain.interactors.ParameterlessInteractor<List<app.analytics.event.PreferenceImage2>>(appDispatchers) {

    override suspend fun doWork(): List<app.analytics.event.PreferenceImage2> {
        return appSettingsRepository.getFilters() ?: run {
            // When resultValueOrNull yields null, the call ends with an empty list instead of
            // failing.
            val appSettings = appSettingsRepository.loadItems().resultValueOrNull() ?: return emptyList()
            appSettings.preferenceImages ?: emptyList()
        }
    }
}
