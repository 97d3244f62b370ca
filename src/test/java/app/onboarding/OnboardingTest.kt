package app.onboarding

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.chips.ProgressDialogView
import app.eventlog.mixpanelEvents
import app.player.FullPlayerFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvinia.app.Norvinia
import com.norvinia.app.main.RunningApp
import com.norvinia.base.custom_views.KeywordChip
import com.norvinia.mobile.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Issue 11: a personal playlist asked for before consent opens onboarding; Finish saves the picks and plays them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class OnboardingTest {
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    @After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    /** A shared link to the personal playlist, as a user opens it: the app starts with it. */
    private fun personalLink() = Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/playlist/Personalized%20List"))

    @Test
    fun personalLinkOpensOnboardingThatSavesThePicksAndPlaysThem() {
        RunningApp(personalLink()).use { app ->
            val onboarding = onboarding(app)
            val root = onboarding.requireView()
            val next = root.findViewById<View>(R.id.nextButton)!!
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Business", "earnings", "Local News", "cycling", "Sports", "football")))
            // Next stays off until three topics are picked.
            for (topic in listOf("earnings", "football")) {
                click(root, topic)
                assertFalse(topic, next.isEnabled)
            }
            click(root, "cycling")
            assertTrue(next.isEnabled)
            next.performClick()
            RunningApp.settle()
            // The special features page; the pager doesn't move on a swipe, only through the buttons.
            assertEquals(1, onboarding.getBinding().viewPager.currentItem)
            assertFalse(onboarding.getBinding().viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 300f, 0)))
            click(root, "Local Weather")
            // The tap is logged with the tapped feature's new state, not the first feature's.
            val end = System.currentTimeMillis() + 10_000
            while (mixpanelEvents(app.activity, "Feature interaction").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals(listOf("Local Weather" to "true"), mixpanelEvents(app.activity, "Feature interaction").map { it["feature"].asString to it["value"].asString })
            next.performClick()
            RunningApp.settle()
            // The own-keyword page: the typed topic becomes a chip.
            val own = onboarding.pagerAdapter.addKeywordsView
            all(own).filterIsInstance<EditText>().first().setText("Zeppelin")
            own.findViewById<View>(R.id.addButton)!!.performClick()
            RunningApp.settle()
            assertTrue(texts(own).toString(), texts(own).contains("Zeppelin"))
            // A personal topic's chip keeps its close mark once its selection is set.
            assertTrue(all(own).filterIsInstance<KeywordChip>().first { it.text.toString() == "Zeppelin" }.compoundDrawables[2] != null)
            assertEquals("Let's go", (next as TextView).text.toString())

            // Finish: a progress alert covers the save, then the personal playlist plays on Home.
            next.performClick()
            repeat(3) { RunningApp.settle() }
            assertEquals(1, progressAlerts().size)
            val requests = app.backend.requests()
            assertTrue(requests.toString(), requests.any { it.startsWith("POST api.example/v2/user/preferences?") })
            val user = requests.first { it.startsWith("POST api.example/v2/user/preferences?") }.substringAfter("userId=").substringBefore('&')
            assertEquals(setOf("earnings", "football", "cycling", "Local Weather", "Zeppelin"), selected(app.backend, user))
            assertTrue((app.activity.application as Norvinia).userPreferences.isOnboardingFinished())
            assertTrue(requests.toString(), requests.any { it.startsWith("GET api.example/v2/personal?") })
            val player = app.activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
                .childFragmentManager.findFragmentById(R.id.fullPlayerContainer) as FullPlayerFragment
            assertEquals(listOf("Markets open higher on tech earnings", "City council approves new bike lanes", "Championship final goes to extra time"),
                player.viewModel.playlistItems.value!!.map { it.title })
            // The progress alert and onboarding close once the playlist is ready.
            assertTrue(progressAlerts().none { it.isShowing })
            assertFalse(onboarding.isAdded)
        }
    }

    @Test
    fun aFailedSaveShowsAnAlertAndKeepsOnboarding() {
        RunningApp(personalLink()).use { app ->
            val onboarding = onboarding(app)
            val root = onboarding.requireView()
            for (topic in listOf("earnings", "football", "cycling")) click(root, topic)
            // The preferences service is down from here on (a failed POST alone goes unseen: UpdateInterestSettings drops updateUser's result).
            app.backend.fail("POST /v2/user/preferences")
            app.backend.fail("GET /v2/user/preferences")
            repeat(3) { root.findViewById<View>(R.id.nextButton)!!.performClick(); RunningApp.settle() }
            val alert = ShadowDialog.getLatestDialog()
            assertTrue(alert != null && alert.isShowing)
            assertTrue(progressAlerts().isNotEmpty() && progressAlerts().none { it.isShowing })
            assertEquals(app.activity.getString(R.string.repositoryerror_http), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertFalse((app.activity.application as Norvinia).userPreferences.isOnboardingFinished())
            assertTrue(onboarding.isAdded)
        }
    }

    private fun progressAlerts() = ShadowDialog.getShownDialogs().filter { d -> all(d.window!!.decorView).any { it is ProgressDialogView } }

    /** showDialogFragment shows it in the current tab's child fragment manager. */
    private fun onboarding(app: RunningApp): OnboardingFragment =
        fragments(app.activity.supportFragmentManager).filterIsInstance<OnboardingFragment>().single { it.dialog?.isShowing == true }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun selected(backend: StandInBackend, user: String): Set<String> {
        val connection = URL(backend.baseUrl() + "/v2/user/preferences?userId=" + user).openConnection() as HttpURLConnection
        connection.setRequestProperty(StandInBackend.ORIGINAL_HOST, "api.example")
        val reply = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        return reply.getAsJsonArray("preferences").flatMap { it.asJsonObject.getAsJsonArray("keys") }.map { it as JsonObject }
            .filter { it.get("selected").asBoolean }.map { it.get("key").asString }.toSet()
    }

    private fun click(root: View, text: String) {
        clickable(all(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }).performClick()
        RunningApp.settle()
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = all(view).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)
}
