/*
 * Checks the event logger that NotificationService carries against three sinks: Mixpanel's on-disk
 * queue, Crashlytics' recorded non-fatals and the event endpoint of a running app's backend. The
 * first two tests get the logger by setting up the service under Robolectric and read results back
 * through mixpanelEvents and the Crashlytics instance. The third starts a whole app from a view
 * link and inspects the requests its backend logged.
 */
package app.eventlog

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.interest.impl.ItemActionsView
import com.norvinia.app.Norvinia
import com.norvinia.app.main.NotificationService
import com.norvinia.app.main.RunningApp
import com.norvinia.mobile.R
import app.player.FullPlayerFragment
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
        // Registers a Binder for MusicService's component so that a bindService call for it
        // receives one, rather than Robolectric's default of no binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        return Robolectric.setupService(NotificationService::class.java).eventLogger
    }

    @Test
    fun eventsGoToMixpanelOnlyOnceAUserIdExists() {
        val logger = logger()
        val mixpanel = app.mixpanelLogger.mixpanel
        logger.navigateTo("device-1") // the first app open opts in to tracking
        assertEquals("device-1", mixpanel.distinctId)
        // Logged while no user id is stored, so the assertion below expects this event to be
        // absent from the queue.
        logger.copyLink("before-the-user")
        app.userPreferences.setUserId("user-42")
        logger.copyLink("with-the-user")
        // Mixpanel writes its queue off the calling thread: poll for up to 10 s in 20 ms steps; on
        // timeout the assertion fails with an empty list.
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
        // The same exception instance must be among the recorded non-fatals.
        assertTrue(FirebaseCrashlytics.getInstance().nonFatals.contains(failure))
    }

    @Test
    fun aTapOnAQueueRowReachesTheEventEndpoint() {
        RunningApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://norvinia.example/playlist/Business"))).use { running ->
            repeat(2) { RunningApp.settle() }
            // The full player is a child of the fragment in playerContainer, not a direct child of
            // the activity.
            val full = running.activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
                .childFragmentManager.findFragmentById(R.id.fullPlayerContainer) as FullPlayerFragment
            val rows = full.binding.listRecyclerView
            // An unattached RecyclerView has no view holders; an exact 1080x1500 measure and
            // layout make it bind rows, else the lookup below returns null and !! throws.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1500)
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            repeat(2) { RunningApp.settle() }
            // Requests are logged as "METHOD host/path?query"; the queue row tap must post a
            // SelectItemInPlaylist event.
            assertTrue(running.backend.requests().contains("POST ai-router.example/event?logLevel=event&name=SelectItemInPlaylist"))
            assertEquals(app.userPreferences.getUserId(), running.backend.events().last().asJsonObject["userId"].asString)
        }
    }
}
