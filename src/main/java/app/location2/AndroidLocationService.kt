/*
 * Reads one GPS fix through the platform LocationManager and returns it as Coordinates2, giving up
 * after five seconds. fetchLocation registers a listener on the main looper and waits inside a
 * cancellable coroutine. It removes the registration on timeout or cancellation. A missing
 * permission surfaces as EmptyResultException, and any other failure as null.
 */
package app.location2

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.analytics.event.Coordinates2
import app.analytics.event.EmptyResultException
import app.domain.extensions.suspending
import app.domain.repository.SettingsFetcher
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class AndroidLocationService(
    @JvmField val locationManager: LocationManager
) : SettingsFetcher {

    override fun fetch(continuation: Continuation<in Coordinates2?>): Any? = continuation.suspending { fetchLocation() }

    private suspend fun fetchLocation(): Coordinates2? {
        return try {
            // After 5000 ms the block is cancelled and the result is null. That cancellation runs
            // the invokeOnCancellation hook below, which removes the GPS listener.
            withTimeoutOrNull(5000) {
                //Get a single GPS location
                suspendCancellableCoroutine<Location?> { cont ->

                    val listener = SingleLocationListener(cont, this@AndroidLocationService)
                    //Get a GPS location update
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0, // minTime in ms
                        0f, // minDistance in meters
                        listener,
                        Looper.getMainLooper()
                    )

                    // Without this hook the listener would stay registered after a timeout and
                    // keep receiving updates.
                    cont.invokeOnCancellation {
                        locationManager.removeUpdates(listener)
                    }
                }?.toCoordinates()
            }
        } catch (e: SecurityException) {
            //Location permission is not granted
            throw EmptyResultException.Instance
        } catch (e: Exception) {
            // Any other exception becomes a null result, the same as a timeout.
            return null
        }
    }
}

/** The fix as Coordinates2, its time in the device's default zone. */
private fun Location.toCoordinates(): Coordinates2 =
    Coordinates2(latitude, longitude, ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()))
