/*
 * Resolves a zone-based location for the requested time, picking the outcome from two checker
 * flags. When either flag is off, only the cached value is read, and a missing value becomes a
 * Failure whose reason names the check that failed. Only when both flags are on can an empty cache
 * start a repository refresh.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.LocationState
import app.domain.repository.TimeStore
import app.interest.impl.FlagChecker
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GetLocation(
    appDispatchers: AppDispatchers,
    private val locationRepository: TimeStore,
    private val gpsAccessChecker: FlagChecker
) : Interactor<ZonedDateTime, LocationState>(appDispatchers) {

    override suspend fun doWork(request: ZonedDateTime): LocationState {
        val fixedRuntimePermissionCheck = gpsAccessChecker.isActive()
        if (!fixedRuntimePermissionCheck){
            // A cached location still counts as success
            return locationRepository.resolveZone(request)
                ?.let(LocationState::Success)
                ?: LocationState.Failure(LocationState.LocationFailureReason.NoGpsPermissions)
        }
        // This check runs only after the first flag passes, so with both flags off the reported
        // reason is NoGpsPermissions.
        val powerSettingsCheck = gpsAccessChecker.isVisible()
        if (!powerSettingsCheck) {
            return locationRepository.resolveZone(request)
                ?.let(LocationState::Success)
                ?: LocationState.Failure(LocationState.LocationFailureReason.GpsInactive)
        }
        // coroutineScope suspends until the launched refresh child has finished, and an exception
        // thrown by refresh cancels the scope and propagates from here.
        val location =  coroutineScope {
            val x = locationRepository.resolveZone(request)
            // Nothing cached yet: refresh before the scope completes
            if (x == null) {
                launch { locationRepository.refresh() }
            }
            x
        }
        // When nothing was cached, the value is read again after the refresh above has finished.
        return LocationState.Success(location ?: locationRepository.resolveZone(request))
    }
}
