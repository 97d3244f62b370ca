/*
 * Keeps the device location in the settings store and hands it back only while it is newer than a
 * given cut-off. refresh fetches a fresh location through currentLocationAndSave, which saves it,
 * and resolveZone later reads that saved value back.
 */
package app.home.factory

import app.analytics.event.Coordinates2
import app.domain.repository.SettingsFetcher
import app.domain.repository.TimeStore
import app.interest.api.SettingsStore
import org.threeten.bp.ZonedDateTime as r
import app.domain.extensions.awaitJava
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation

class LocationCachedRepository(private val locationService: SettingsFetcher,
                               private val userPreferences: SettingsStore): TimeStore {

    /**
     * Any failure while fetching or saving is printed and swallowed, so refresh still completes
     * normally and the previously saved location stays in place.
     */
    override fun refresh(continuation: Continuation<in Unit>): Any? = continuation.suspending<Unit> {
        try {
            currentLocationAndSave()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resolveZone(expireDate: r): Coordinates2? {
        val currentLocation = userPreferences.getCoordinates() ?: return null

        // the saved location is returned only while its time lies before expireDate
        val time = currentLocation.time
        val epochSecond = time.toEpochSecond()
        val expireEpochSecond = expireDate.toEpochSecond()
        // Equal epoch seconds fall back to the nanosecond field, so a saved 10:00:00.1 against an
        // expiry of 10:00:00.5 is kept, while identical instants return null.
        val isBefore = epochSecond < expireEpochSecond ||
                (epochSecond == expireEpochSecond && time.toLocalTime().nano < expireDate.toLocalTime().nano)

        return if (isBefore) currentLocation
        else null
    }

    suspend fun currentLocationAndSave(): Coordinates2 {
        // The callback-style fetch is awaited, and its result is saved before it is returned.
        return awaitJava<Coordinates2> { locationService.fetch(it) }.also {
            userPreferences.setCoordinates(it)
        }
    }
}
