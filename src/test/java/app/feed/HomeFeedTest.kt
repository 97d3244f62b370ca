package app.feed

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.feed.menu.MenuItem2
import app.playlists.PlaylistListFragment
import com.norvinia.app.main.RunningApp
import com.norvinia.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 8: the Home tab's sections from the stand-in, a tap that plays, the section list and the long-press menu. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h900dp-xhdpi")
class HomeFeedTest {
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @org.junit.Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    @org.junit.After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun root(app: RunningApp) = app.activity.window.decorView.rootView

    /** The item row that shows [text]: the nearest clickable ancestor of that text. */
    private fun row(app: RunningApp, text: String): View {
        var view: View? = find(root(app)) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no '$text' in ${app.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view!!
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun feed(app: RunningApp) = fragments(app.activity.supportFragmentManager).filterIsInstance<FeedFragment>().first()

    private fun playHistory(): List<String> {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("com_norvinia_database")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM playHistory", null).use { c ->
                return generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
    }

    /** Settles until [text] shows: the stations row comes from a second call. */
    private fun waitFor(app: RunningApp, text: String) {
        for (i in 0 until 10) if (!app.texts().contains(text)) RunningApp.settle()
    }

    @Test
    fun homeShowsTheSectionsAndATapPlaysTheItemAndAddsHistory() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            waitFor(app, "Daily Ledger")
            val texts = app.texts()
            // Both catalogue sections with their items: the playlists carousel and the rounded stations row.
            assertTrue(texts.toString(), texts.containsAll(listOf("Top Playlists", "Top Stories", "Business", "Stations", "Daily Ledger")))
            assertTrue(app.backend.requests().any { it.contains("mobileHomeSettings") })
            assertTrue(app.backend.requests().any { it.contains("sections/stations") })

            val before = app.backend.requests().size
            row(app, "Business").performClick()
            RunningApp.settle()
            val asked = app.backend.requests().drop(before)
            assertTrue(asked.toString(), asked.any { it.contains("Business") })
            assertTrue(playHistory().toString(), playHistory().contains("Business"))
        }
    }

    @Test
    fun headerOpensTheSectionListAndBackReturns() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val header = find(root(app)) { it is TextView && it.text.toString() == "Top Playlists" }!!
            var item = header.parent as View
            while (item.findViewById<View>(R.id.buttonTextView) == null) item = item.parent as View
            item.findViewById<View>(R.id.buttonTextView)!!.performClick()
            RunningApp.settle()
            val list = fragments(app.activity.supportFragmentManager).filterIsInstance<PlaylistListFragment>()
            assertEquals(1, list.size)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Top Playlists", "Top Stories", "Sports")))
            assertTrue(texts.toString(), !texts.contains("Daily Ledger"))

            app.activity.onBackPressedDispatcher.onBackPressed()
            waitFor(app, "Daily Ledger")
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Stations", "Daily Ledger")))
        }
    }

    @Test
    fun longPressOffersTheMenuAndShareUsesTheAppSettingsText() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            row(app, "Technology").performLongClick()
            RunningApp.settle()
            val menu = feed(app).viewModel.menuRequests.value!!
            assertEquals(menu.items.map { it.javaClass.simpleName }.toString(), MenuItem2.PlayItem::class.java, menu.items[0].javaClass)
            val share = menu.items.first { it is MenuItem2.ShareItem }
            menu.callback.invoke(share)
            RunningApp.settle()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The playlist template from the app settings ("share" in the stand-in's catalogue), filled in.
            assertTrue(text, text.startsWith("Listen to the Technology playlist on Norvinia: "))
            assertTrue(text, !text.contains("<<"))
        }
    }
}
