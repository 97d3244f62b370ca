/*
 * Gets one high-accuracy fix from the Play services fused provider and returns it as Coordinates2,
 * or null if none arrives within five seconds. fetchLocation registers a callback on the main
 * looper and suspends on a continuation handed to that callback. It unregisters the callback on
 * timeout or cancellation. A SecurityException from missing permission is turned into
 * EmptyResultException.
 */
package app.location2

import android.location.Location
import android.os.Looper
import app.analytics.event.Coordinates2
import app.analytics.event.EmptyResultException
import app.domain.extensions.suspending
import app.domain.repository.SettingsFetcher
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class GooglePlayServicesLocationService(
    @JvmField val fusedLocationProvider: FusedLocationProviderClient
) : SettingsFetcher {

    override fun fetch(continuation: Continuation<in Coordinates2?>): Any? = continuation.suspending { fetchLocation() }

    private suspend fun fetchLocation(): Coordinates2? {
        return try {
            // withTimeoutOrNull cancels the wait after 5000 ms and returns null. The cancellation
            // also fires the hook that removes the callback.
            withTimeoutOrNull(5000) {
                //Get a single location
                suspendCancellableCoroutine<Location> { cont ->
                    val locationRequest = LocationRequest().apply {
                        // High accuracy asks the fused provider to favour its most precise source,
                        // such as GPS.
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }

                    // The same request object goes both to the callback and to
                    // requestLocationUpdates.
                    val callback = FusedLocationCallback(cont, this@GooglePlayServicesLocationService, locationRequest)
                    //Request location updates on the main looper
                    fusedLocationProvider.requestLocationUpdates(
                        locationRequest,
                        callback,
                        Looper.getMainLooper()
                    )

                    cont.invokeOnCancellation {
                        fusedLocationProvider.removeLocationUpdates(callback)
                    }
                }.toCoordinates()
            }
        } catch (e: SecurityException) {
            //Location permission is not granted
            throw EmptyResultException.Instance
        } catch (e: Exception) {
            // Unlike the permission case, any other exception is swallowed into a null result.
            return null
        }
    }
}

/** The fix as Coordinates2, its time in the device's default zone. */
private fun Location.toCoordinates(): Coordinates2 =
    Coordinates2(latitude, longitude, ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()))
