package app.search

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.assistant.dialog.AssistantDialogFragment
import app.feed.FeedFragment
import app.search_dialog.SearchDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvinia.app.main.RunningApp
import com.norvinia.mobile.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Issue 10: the Search tab, the search dialog and the voice assistant, from the app's start to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SearchAndAssistantTest {
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @org.junit.Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    // Dexter keeps one static request state per JVM: a first-run location request of an earlier test waits on Dexter's screen,
    // which Robolectric never starts, and would turn this test's microphone request away as "ongoing".
    @org.junit.Before fun freshDexter() = com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @org.junit.After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return into
        if (view is TextView && view.text.isNotEmpty()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : DialogFragment> dialog(app: RunningApp): T? =
        fragments(app.activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private fun dialogTexts(fragment: DialogFragment?) = fragment?.dialog?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun searchTab(app: RunningApp) {
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.item_bottom_search
        RunningApp.settle()
    }

    private fun submit(app: RunningApp, query: String) {
        val field = app.activity.findViewById<View>(R.id.searchTextField)!!.findViewById<EditText>(R.id.searchEditText)!!
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun typedQueryAndTappedTagStartSearchPlaylists() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            searchTab(app)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Search", "Popular topics")))
            assertTrue(app.backend.requests().toString(), app.backend.requests().any { it.contains("populartags") })

            submit(app, "battery")
            RunningApp.settle()
            assertTrue(app.backend.requests().toString(), app.backend.requests().any { it.contains("search/keyword") && it.contains("battery") })
            // The playlist opened: the dialog is gone and the player shows the matching story.
            assertEquals(null, dialog<SearchDialogFragment>(app))
            val playing = app.texts()
            assertTrue(playing.toString(), playing.any { it.contains("battery chemistry doubles range") })

            // The first popular tag (after the chips' title) starts its own search.
            val tag = texts[texts.indexOf("Popular topics") + 1]
            var chip: View? = null
            fun findChip(v: View) { if (v is TextView && v.text.toString() == tag && v.isShown) chip = v; if (v is ViewGroup) for (i in 0 until v.childCount) findChip(v.getChildAt(i)) }
            findChip(app.activity.window.decorView)
            var target = chip!!
            while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
            target.performClick()
            RunningApp.settle()
            assertTrue(app.backend.requests().toString(), app.backend.requests().any { it.contains("search/keyword") && it.contains("q=$tag") })
        }
    }

    @Test
    fun queryWithNoMatchShowsNoResultsForThreeSecondsThenCloses() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            searchTab(app)
            submit(app, "zeppelins")
            RunningApp.settle()
            val shown = dialog<SearchDialogFragment>(app)
            assertTrue(dialogTexts(shown).toString(), dialogTexts(shown).containsAll(listOf("No results", "\"zeppelins\"")))
            later(2)
            assertTrue(dialog<SearchDialogFragment>(app) != null)
            later(2)
            assertEquals(null, dialog<SearchDialogFragment>(app))
        }
    }

    /** The recognizer service exists and recording (and, so Dexter's screen never waits at start, location) is allowed. */
    private fun startWithMicrophone(): RunningApp {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "voice_recognition_service", "standin/.Recognizer")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        return RunningApp(Intent(Intent.ACTION_MAIN))
    }

    /** Taps the Home toolbar's assistant button as a user does; returns the recognizer once the opened assistant listens. */
    private fun openAssistant(app: RunningApp): SpeechRecognizer {
        val home = app.activity.mainNavigationController.fragmentManager.currentFragment as FeedFragment
        val previous = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        home.requireView().findViewById<View>(R.id.rightButton)!!.performClick()
        fun listening() = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== previous && shadowOf(it).lastRecognizerIntent != null }
        // The assistant listens once its show transition ends, which waits for a drawn frame: a device draws one for the
        // invalidated background, Robolectric only for a layout pass.
        for (i in 0 until 5) if (listening() == null) {
            RunningApp.settle(); later(1); dialog<AssistantDialogFragment>(app)?.dialog?.window?.decorView?.requestLayout()
        }
        return listening()!!
    }

    private fun assistantTexts(app: RunningApp) = dialogTexts(dialog<AssistantDialogFragment>(app))

    private fun words(vararg said: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*said)) }

    @Test
    fun assistantShowsLiveTranscriptTurnsSpeechIntoAPlayingPlaylistAndListensAgainOnNoResults() {
        startWithMicrophone().use { app ->
            val recognizer = openAssistant(app)
            val firstListen = shadowOf(recognizer).lastRecognizerIntent
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).contains("Ask me anything"))
            // The live transcript shows while the user speaks.
            shadowOf(recognizer).triggerOnPartialResults(words("zeppe"))
            RunningApp.settle()
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).contains("zeppe"))
            // No match: "No results", and the recognizer listens again.
            shadowOf(recognizer).triggerOnResults(words("zeppelins"))
            RunningApp.settle()
            assertTrue(app.backend.requests().toString(), app.backend.requests().any { it.contains("q=zeppelins") })
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).contains("Sorry, I found nothing for that. \"zeppelins\""))
            assertTrue(shadowOf(recognizer).lastRecognizerIntent !== firstListen)

            // A match: the dialog goes and the playlist plays.
            shadowOf(recognizer).triggerOnResults(words("sports"))
            RunningApp.settle()
            later(2)
            RunningApp.settle()
            assertEquals(null, dialog<AssistantDialogFragment>(app))
            assertTrue(app.texts().toString(), app.texts().any { it.contains("Championship final goes to extra time") })
        }
    }

    @Test
    fun recognizerErrorsAndBackCloseTheAssistant() {
        startWithMicrophone().use { app ->
            // A network error shows its message, then the assistant closes.
            shadowOf(openAssistant(app)).triggerOnError(SpeechRecognizer.ERROR_NETWORK)
            later(0)
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).contains("Sorry, I did not catch that. Please try again."))
            later(4)
            assertEquals(null, dialog<AssistantDialogFragment>(app))

            // A newer platform's error code (10, too many requests) is a failure like the others.
            shadowOf(openAssistant(app)).triggerOnError(10)
            later(0)
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).contains("Sorry, I did not catch that. Please try again."))
            later(4)
            assertEquals(null, dialog<AssistantDialogFragment>(app))

            // Nothing recognized: it closes without a message.
            shadowOf(openAssistant(app)).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
            later(0)
            assertTrue(assistantTexts(app).toString(), assistantTexts(app).none { it.startsWith("Sorry") })
            later(1)
            assertEquals(null, dialog<AssistantDialogFragment>(app))

            // Back plays the collapse (the texts fade out while the dialog stays), then closes it; the recognizer stops.
            val recognizer = openAssistant(app)
            val assistant = dialog<AssistantDialogFragment>(app)!!
            assistant.dialog!!.onBackPressed()
            assertTrue(assistant.dialog?.isShowing == true)
            assertEquals(View.INVISIBLE, assistant.requireView().findViewById<View>(R.id.textsContainer)!!.visibility)
            later(1)
            assertEquals(null, dialog<AssistantDialogFragment>(app))
            assertTrue(shadowOf(recognizer).isDestroyed)
        }
    }
}
