/*
 * Checks two gpsAccessChecker conditions in order and returns a Failure with the first reason that
 * applies; only when both pass does it call refresh on locationRepository and report Success.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.LocationState
import app.domain.repository.TimeStore
import app.interest.impl.FlagChecker

class RefreshLocationInteractor(
    appDispatchers: AppDispatchers,
    private val locationRepository: TimeStore,
    private val gpsAccessChecker: FlagChecker
) : ParameterlessInteractor<LocationState>(appDispatchers) {

    override suspend fun doWork(): LocationState {
        // isActive is tested before isVisible, so when both are false the reported reason is
        // NoGpsPermissions, never GpsInactive.
        return if (!gpsAccessChecker.isActive()) {
            LocationState.Failure(LocationState.LocationFailureReason.NoGpsPermissions)
        } else if (!gpsAccessChecker.isVisible()) {
            LocationState.Failure(LocationState.LocationFailureReason.GpsInactive)
        } else {
            locationRepository.refresh()
            // Success carries null, so callers learn only that refresh returned without throwing,
            // not any location value.
            LocationState.Success(null)
        }
    }

}
