package app.eventlog

import android.content.ComponentName
import android.os.Binder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.interest.impl.ItemActionsView
import com.norvinia.app.Norvinia
import com.norvinia.app.main.NotificationService
import com.norvinia.media.MusicService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's event logger, as the app injects it into its services. */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
    private val app = RuntimeEnvironment.getApplication() as Norvinia

    private fun logger(): ItemActionsView {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        return Robolectric.setupService(NotificationService::class.java).eventLogger
    }

    @Test
    fun eventsGoToMixpanelOnlyOnceAUserIdExists() {
        val logger = logger()
        val mixpanel = app.mixpanelLogger.mixpanel
        logger.navigateTo("device-1") // the first app open opts in to tracking
        assertEquals("device-1", mixpanel.distinctId)
        logger.copyLink("before-the-user")
        app.userPreferences.setSourceName("user-42")
        logger.copyLink("with-the-user")
        val end = System.currentTimeMillis() + 10_000
        while (mixpanelEvents(app, "Referrer received").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Mixpanel's queue keeps order: only the event logged once the user id existed is there, as that user
        assertEquals(listOf("with-the-user" to "user-42"), mixpanelEvents(app, "Referrer received").map { it["value"].asString to it["distinct_id"].asString })
    }

    @Test
    fun errorsAreRecordedAsNonFatals() {
        val logger = logger()
        val failure = IllegalStateException("queue item lost")
        logger.showFailure(failure)
        assertTrue(FirebaseCrashlytics.getInstance().nonFatals.contains(failure))
    }
}
