package app.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvinia.app.main.RunningApp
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

/** Issue 11: the My Topics tab against the stand-in's categories: toggle, search, Enter, a personal keyword, Save, save on back, a failed save. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class MyTopicsTest {
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    @After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    @Test
    fun toggleSearchTrendingAndSaveChangeWhatTheBackendHolds() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            tabs.selectedItemId = R.id.item_bottom_my_topics
            RunningApp.settle()
            var screen = screen(app)
            val texts = texts(screen)
            assertTrue(texts.toString(), texts.containsAll(listOf("Business", "earnings", "Sports", "football", "Weather", "snow")))

            // A chip toggles.
            clickable(find(screen, "earnings")).performClick()
            RunningApp.settle()
            // The search box matches case-insensitively; Enter selects the single match.
            val search = all(screen).filterIsInstance<EditText>().first()
            search.setText("MARKE")
            RunningApp.settle()
            assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("markets", "MARKE")))
            search.onEditorAction(EditorInfo.IME_ACTION_DONE)
            RunningApp.settle()
            // Enter on blank text, or on text cleared after a search without a match, adds no keyword.
            search.setText("  ")
            RunningApp.settle()
            search.onEditorAction(EditorInfo.IME_ACTION_DONE)
            RunningApp.settle()
            search.setText("Quux")
            RunningApp.settle()
            search.setText("")
            search.onEditorAction(EditorInfo.IME_ACTION_DONE)
            RunningApp.settle()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            // Text with no match offers a chip of that text ("Trending Now"); it adds a personal keyword.
            search.setText("Zeppelin")
            RunningApp.settle()
            assertEquals(texts(screen).toString(), 2, texts(screen).count { it == "Zeppelin" })
            clickable(screen.findViewById<View>(R.id.addKeyChip)!!).performClick()
            RunningApp.settle()
            // The search clears a second later (main-looper time).
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("My topics", "Zeppelin")))

            // Save in the toolbar posts the settings; success returns (to Home).
            save(screen)
            val user = app.backend.requests().first { it.startsWith("GET api.example/v2/user/preferences?userId=") }.substringAfter("userId=")
            assertTrue(app.backend.requests().toString(), app.backend.requests().any { it.startsWith("POST api.example/v2/user/preferences") })
            assertEquals(setOf("earnings", "markets", "Zeppelin"), selected(app.backend, user))
            assertEquals(R.id.item_bottom_home, tabs.selectedItemId)

            // Back on My Topics the personal keyword comes back from the backend; a failed save shows an alert and stays.
            tabs.selectedItemId = R.id.item_bottom_my_topics
            RunningApp.settle()
            screen = screen(app)
            assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("My topics", "Zeppelin")))
            app.backend.fail("POST /v2/user/preferences") // the read-back fails too: UpdateInterestSettings drops a failed POST's result
            app.backend.fail("GET /v2/user/preferences")
            clickable(find(screen, "football")).performClick()
            save(screen)
            val alert = ShadowDialog.getLatestDialog()
            assertTrue(alert != null && alert.isShowing)
            assertEquals(app.activity.getString(R.string.repositoryerror_http), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertEquals(R.id.item_bottom_my_topics, tabs.selectedItemId)
        }
    }

    @Test
    fun saveOnBackSavesAndReturns() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val topics = SettingsFragment().apply { arguments = androidx.core.os.bundleOf("args" to SettingsFragment.Args(true, true)) }
            app.activity.getMainNavigationController().pushFragment(topics)
            RunningApp.settle()
            clickable(find(topics.requireView(), "snow")).performClick()
            RunningApp.settle()
            app.activity.onBackPressedDispatcher.onBackPressed()
            RunningApp.settle()
            val user = app.backend.requests().first { it.startsWith("POST api.example/v2/user/preferences?userId=") }.substringAfter("userId=")
            assertEquals(setOf("snow"), selected(app.backend, user))
            assertFalse(topics.isAdded)
        }
    }

    private fun screen(app: RunningApp) = app.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .first { it is SettingsFragment && it.isVisible }.requireView()

    /** Save in the toolbar: AppToolbar.setUp wires no view to the right button's callback, so the configured one is run. */
    private fun save(screen: View) {
        screen.findViewById<com.norvinia.base.custom_views.AppToolbar>(R.id.settingsAppToolbar)!!.configuration!!.rightButtonCallback!!.invoke()
        RunningApp.settle()
    }

    private fun selected(backend: StandInBackend, user: String): Set<String> {
        val connection = URL(backend.baseUrl() + "/v2/user/preferences?userId=" + user).openConnection() as HttpURLConnection
        connection.setRequestProperty(StandInBackend.ORIGINAL_HOST, "api.example")
        val reply = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        return reply.getAsJsonArray("preferences").flatMap { it.asJsonObject.getAsJsonArray("keys") }
            .map(JsonElementKey::invoke).filter { it.second }.map { it.first }.toSet()
    }

    private object JsonElementKey : (com.google.gson.JsonElement) -> Pair<String, Boolean> {
        override fun invoke(e: com.google.gson.JsonElement) = (e as JsonObject).let { it.get("key").asString to it.get("selected").asBoolean }
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = all(view).filter { it.isShown }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    private fun find(view: View, text: String) = all(view).filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.toString() == text }

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)
}
