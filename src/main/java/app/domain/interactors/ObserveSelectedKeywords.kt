package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.domain.repository.ProfileStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each emission of the current profile to the set of keys marked selected, across all
 * categories. A key selected in several categories appears once, and a profile with no categories
 * yields an empty set.
 */
class ObserveSelectedKeywords(
    appDispatchers: AppDispatchers,
    private val userRepository: ProfileStore,
) : ParameterlessObservableInteractor<Set<String>>(appDispatchers) {

    override suspend fun doWork(): Flow<Set<String>> {
        // Keys of all selected keywords across every category
        return userRepository.observeCurrentUser().map { value ->
            value
                .categories
                .flatMap { it.keys }
                .filter { it.selected }
                .map {
                    it.key
                }
                .toSet()
        }
    }
}
