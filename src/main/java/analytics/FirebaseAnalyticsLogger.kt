/*
 * Sends app analytics events to Firebase Analytics and throwables to Crashlytics. Before each
 * event it sets the user id from SettingsStore on Firebase, so events are tied to the current
 * user.
 */
package analytics

import android.os.Bundle
import app.interest.api.SettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseAnalyticsLogger(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userPreferences: SettingsStore
) : AnalyticsEvent {

    override fun onError(throwable: Throwable) {
        // Records the throwable as a non-fatal Crashlytics exception on the background worker.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun track(event: AnalyticsEvent.TrackedEvent) {
        // Hands the current user id to Firebase before logging.
        val userId = userPreferences.userId
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.logEvent(event.eventName, event.extras)
    }

    override fun attach(event: app.analytics.event.AnalyticsEvent) {
        val userId = userPreferences.userId
        firebaseAnalytics.setUserId(userId)
        val extras = Bundle()
        // Each pair becomes a string extra, and a repeated key keeps the later value.
        event.params.forEach { extras.putString(it.first, it.second) }
        event.listParam?.run {
            // The list pair is stored as a string array, so ("tags", ["a","b"]) becomes a
            // two-element array under "tags" and replaces any string already under that key.
            extras.putStringArray(first, second.toTypedArray())
        }
        firebaseAnalytics.logEvent(event.name, extras)
    }
}
