/*
 * Hands RemoteMessages straight to NotificationService.onMessageReceived and onNewToken, then
 * reads what the service leaves behind: the notification posted under id 46933, its content
 * intent, the image requests the backend saw, and Mixpanel's queued events and people profile.
 * BackendRule starts the backend before each test and points the app at it through a system
 * property. until idles the main looper until the asynchronous posting is done. The first test
 * also launches RunningApp with the notification's intent to follow a tap into MainActivity.
 */
package com.norvinia.app.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import app.eventlog.mixpanelEvents
import com.norvinia.app.Norvinia
import com.norvinia.media.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages handed to the app's messaging service as the host hands them. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    /**
     * As a JUnit rule, before runs ahead of each test and after runs even when the test fails, so
     * the backend property never carries over into the next test.
     */
    @get:Rule val rule = BackendRule()
    private val backend get() = rule.backend
    /**
     * A bound method reference: until("x") { ... } forwards to BackendRule.until, which moves the
     * looper on in 20 ms steps for up to 10 s and then fails with the backend's request log.
     */
    private val until = rule::until
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the shadow NotificationManager afresh; its getNotification(id)
     * returns null until something has been posted under that id.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aMessageBecomesNotification46933OpeningItsLinkWithTheCampaign() {
        val service = Robolectric.setupService(NotificationService::class.java)
        val link = "https://vendor.example/playlist/Business"
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Morning news").addData("body", "Your briefing is ready")
            .addData("image_url", backend.baseUrl() + "/images/briefing.png").addData("web_link", link)
            .addData("mp_campaign_id", "12").addData("mp_message_id", "34").build())
        // The test polls rather than asserting as soon as onMessageReceived returns, so the work
        // the service queues on the main looper, and the image fetch, can finish first.
        until("the notification") { notifications.getNotification(46933) != null }

        val posted = notifications.getNotification(46933)
        assertEquals("Morning news", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your briefing is ready", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // EXTRA_PICTURE holds the big-picture style's bitmap, so its presence shows that the image
        // from image_url was attached.
        assertTrue(posted.extras.containsKey(NotificationCompat.EXTRA_PICTURE))
        // savedIntent is the Intent the shadow PendingIntent was built from, which is what a tap
        // on the notification sends.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(link, opens.dataString)
        // The ids arrive in the data as the strings "12" and "34" but are read back as int extras;
        // the default 0 would show that an extra is missing or has another type.
        assertEquals(12, opens.getIntExtra("mp_campaign_id", 0))
        assertEquals(34, opens.getIntExtra("mp_message_id", 0))
        assertTrue(backend.requests().any { it.contains("/images/briefing.png") })
        // a tap opens the app on the link's playlist
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opens, 0)!!.activityInfo.name)
        // RunningApp starts a backend of its own, so the category request is looked for in
        // running.backend and not in the rule's.
        RunningApp(opens).use { running ->
            RunningApp.settle()
            // The link's host differs from the app's own, yet its last path segment, Business,
            // still becomes the category query.
            assertTrue(running.backend.requests().toString(), running.backend.requests().any { it.startsWith("GET api.example/v2/topstories/category?") && it.endsWith("&category=Business") })
        }
    }

    @Test
    fun aMessageWithoutLinkOrIdsOpensTheAppAndStillPostsWhenItsImageFails() {
        val service = Robolectric.setupService(NotificationService::class.java)
        // "not-a-number" cannot be parsed as an int; the check below expects the extra to be left
        // off the intent and the notification to be posted anyway.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("body", "Hello").addData("image_url", backend.baseUrl() + "/nothing-here.png")
            .addData("mp_campaign_id", "not-a-number").build())
        until("the notification") { notifications.getNotification(46933) != null }
        val posted = notifications.getNotification(46933)
        val opens = shadowOf(posted.contentIntent).savedIntent
        // With no web_link the content intent is an explicit one naming MainActivity, not a VIEW
        // intent.
        assertEquals(ComponentName(app.packageName, "com.norvinia.app.main.MainActivity"), opens.component)
        assertTrue(!opens.hasExtra("mp_campaign_id"))
        // No title was sent, so the body is also used as the title.
        assertEquals("Hello", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(posted.extras.containsKey(NotificationCompat.EXTRA_PICTURE)) // the bundled placeholder
    }

    @Test
    fun theCampaignIdsGoToMixpanelOnceTrackingIsOn() {
        val service = Robolectric.setupService(NotificationService::class.java)
        service.eventLogger.navigateTo("device-1") // the first app open opts in to tracking
        (app as Norvinia).userPreferences.setUserId("user-42")
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("body", "Hello")
            .addData("mp_campaign_id", "12").addData("mp_message_id", "34").build())
        until("the notification") { notifications.getNotification(46933) != null }
        // The backslash escapes Kotlin's string template, so the event name looked up is the
        // literal $campaign_received.
        until("the campaign in Mixpanel's queue") { mixpanelEvents(app, "\$campaign_received").isNotEmpty() }
        // single() also fails if the same message was tracked more than once.
        val campaign = mixpanelEvents(app, "\$campaign_received").single()
        assertEquals(listOf("12", "34", "user-42"), listOf("campaign_id", "message_id", "distinct_id").map { campaign[it].asString })
    }

    @Test
    fun aNewTokenGoesToMixpanel() {
        val service = Robolectric.setupService(NotificationService::class.java)
        service.eventLogger.navigateTo("device-1") // the first app open opts in to tracking
        service.onNewToken("push-token-1")
        // Read back straight away with no polling, so onNewToken must hand the token to Mixpanel's
        // people profile before it returns.
        assertEquals("push-token-1", (app as Norvinia).mixpanelLogger.mixpanel.people.pushRegistrationId)
    }
}
