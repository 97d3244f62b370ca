package analytics

import android.os.Bundle
import app.interest.api.SettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import d.f.a.d.i.h.o
import d.f.c.c
import d.f.c.h.d_2
import d.f.c.h.e.k.i
import d.f.c.h.e.k.n
import java.util.Date
import java.util.Objects

/**
 * Logs both event kinds to Firebase Analytics, each one after queuing the current user id.
 */
class FirebaseAnalyticsLogger(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userPreferences: SettingsStore
) : AnalyticsEvent {

    override fun onError(throwable: Throwable) {
        // Records the throwable as a non-fatal Crashlytics exception on the background worker.
        val firebase = c.b()
        firebase.a()
        // Throws NullPointerException with this message if the lookup returns null.
        val crashlytics = Objects.requireNonNull(firebase.d_5.a(d_2::class.java), "FirebaseCrashlytics component is not present.")
        val controller = crashlytics.a.g
        // The thread and the time are taken at call time.
        val thread = Thread.currentThread()
        val date = Date()
        val worker = controller.f_3
        worker.b(i(worker, n(controller, date, throwable, thread)))
    }

    override fun track(event: AnalyticsEvent.TrackedEvent) {
        // Hands the current user id to Firebase before logging.
        val userId = userPreferences.userId
        val measurement = firebaseAnalytics.a_4
        measurement.c_3.execute(o(measurement, userId))
        firebaseAnalytics.a_4.d(null, event.eventName, event.extras, false, true, null)
    }

    override fun attach(event: app.analytics.event.AnalyticsEvent) {
        val userId = userPreferences.userId
        val measurement = firebaseAnalytics.a_4
        measurement.c_3.execute(o(measurement, userId))
        val extras = Bundle()
        // Every value is stored as a string. listParam goes in as a string array and overwrites a
        // param with the same key.
        event.params.forEach { extras.putString(it.first, it.second) }
        event.listParam?.run {
            extras.putStringArray(first, second.toTypedArray())
        }
        firebaseAnalytics.a_4.d(null, event.name, extras, false, true, null)
    }
}
