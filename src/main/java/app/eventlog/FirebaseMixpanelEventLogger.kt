/*
 * Sends each app analytics event to Firebase, to Mixpanel once a user id exists, and to a player
 * event reporter in a coroutine that nothing waits on. The Mixpanel properties copy the event's
 * pairs and add a developer flag derived from the build type.
 */
package app.eventlog

import analytics.AnalyticsEvent as TrackingEvent
import app.analytics.event.AnalyticsEvent
import app.analytics.event.BuildType
import app.domain.interactors.PlayerEventReporter
import app.interest.impl.ValueProvider
import app.playback.MixpanelUserTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class FirebaseMixpanelEventLogger(
    requestSourceProvider: ValueProvider,
    private val postPlayerEvent: PlayerEventReporter,
    private val firebaseLogger: TrackingEvent,
    private val mixpanelLogger: MixpanelUserTracker
) : BaseEventLogger(firebaseLogger, requestSourceProvider) {

    override fun navigateTo(deviceId: String) {
        // This goes through this class's logEvent, so the first open reaches Mixpanel only if a
        // user id is already stored.
        logEvent(AnalyticsEvent.FirstAppOpen())
        val mixpanel = mixpanelLogger.mixpanel
        // Resets the stored tracking flag for the token, identifies the device and tracks $opt_in.
        mixpanel.optInTracking(deviceId)
    }

    override fun logEvent(event: AnalyticsEvent) {
        firebaseLogger.attach(event)

        // Mixpanel only receives the event once a user id is known.
        val userId = mixpanelLogger.userPreferences.userId
        if (userId != null) {
            val properties = JSONObject()
            event.params.forEach { properties.put(it.first, it.second) }
            event.listParam?.run {
                // accumulate stores a single value as it is and turns repeated values into a JSON
                // array, so ["a","b"] under "tags" becomes "tags":["a","b"].
                second.forEach { properties.accumulate(first, it) }
            }
            val buildType = mixpanelLogger.buildTypeProvider.section
            // True only for Staging or Debug builds; any other section gives false.
            properties.put("developer", buildType == BuildType.Staging || buildType == BuildType.Debug)
            val mixpanel = mixpanelLogger.mixpanel
            mixpanel.identify(userId)
            val currentBuildType = mixpanelLogger.buildTypeProvider.section
            mixpanel.people.set("developer", currentBuildType == BuildType.Staging || currentBuildType == BuildType.Debug)
            mixpanel.track(event.name, properties)
        }

        // Runs for every event, with or without a user id, and is neither awaited nor cancelled
        // with any caller.
        GlobalScope.launch { postPlayerEvent.invoke(PlayerEventReporter.PlayerEventItem.PlayerEventEntry(event)) }
    }
}
