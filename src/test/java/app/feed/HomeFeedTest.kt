package app.feed

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventlog.mixpanelEvents
import app.feed.menu.MenuItem2
import app.playlists.PlaylistListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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

    /** The play-history rows as "name:added_by_user". */
    private fun playHistory(): List<String> {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("com_norvinia_database")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name || ':' || added_by_user FROM playHistory", null).use { c ->
                return generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
    }

    /** The cards showing [texts] sit in one sideways list, side by side on one top, each drawn from [layout]. */
    private fun sidewaysRow(app: RunningApp, layout: Int, vararg texts: String) {
        val cards = texts.map { row(app, it) }
        val list = cards[0].parent as RecyclerView
        assertEquals(RecyclerView.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
        assertTrue(cards.all { it.parent === list && list.getChildViewHolder(it).itemViewType == layout })
        val at = cards.map { card -> IntArray(2).also { card.getLocationOnScreen(it) } }
        assertEquals(texts.joinToString(), 1, at.map { it[1] }.distinct().size)
        for (i in 1 until cards.size) assertTrue(texts[i], at[i][0] >= at[i - 1][0] + cards[i - 1].width)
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
            sidewaysRow(app, R.layout.item_horizontal, "Top Stories", "Business")
            sidewaysRow(app, R.layout.item_rounded, "Daily Ledger", "Metro Voice", "Sports Desk")
            assertTrue(app.backend.requests().any { it.contains("mobileHomeSettings") })
            assertTrue(app.backend.requests().any { it.contains("sections/stations") })

            // A tap on a card in the carousel plays its playlist.
            val before = app.backend.requests().size
            row(app, "Business").performClick()
            RunningApp.settle()
            val asked = app.backend.requests().drop(before)
            assertTrue(asked.toString(), asked.any { it.contains("Business") })
            assertTrue(playHistory().toString(), playHistory().contains("Business:0"))
            // The player has its first story (the mini player shows it after the show's name).
            val first = { app.texts().any { it.contains("Markets open higher on tech earnings") } }
            for (i in 0 until 10) if (!first()) RunningApp.settle()
            assertTrue(app.texts().toString(), first())
        }
    }

    @Test
    fun headerButtonOpensTheSectionListWhichPlaysSharesAddsAndGoesBack() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            // The catalogue asks for the Top Playlists header's button (showButton, buttonText): it shows and opens the list.
            row(app, "Show all").performClick()
            RunningApp.settle()
            val list = fragments(app.activity.supportFragmentManager).filterIsInstance<PlaylistListFragment>().single()
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Top Playlists", "Top Stories", "Sports")))
            assertTrue(texts.toString(), !texts.contains("Daily Ledger"))

            // A tap plays the item's playlist and adds a history row.
            val before = app.backend.requests().size
            row(app, "Sports").performClick()
            RunningApp.settle()
            assertTrue(app.backend.requests().drop(before).toString(), app.backend.requests().drop(before).any { it.contains("category=Sports") })
            assertTrue(playHistory().toString(), playHistory().contains("Sports:0"))

            // The long-press menu: share uses the app settings' playlist text, add stores a row the user added.
            row(app, "Business").performLongClick()
            val menu = list.viewModel.menuEvents.value!!
            assertEquals(listOf("PlayItem", "ShareItem", "AddToPlaylistItem"), menu.items.map { it.javaClass.simpleName })
            menu.callback.invoke(menu.items[1])
            RunningApp.settle()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, text.startsWith("Listen to the Business playlist on Norvinia: "))
            menu.callback.invoke(menu.items[2])
            RunningApp.settle()
            assertTrue(playHistory().toString(), playHistory().contains("Business:1"))

            // The toolbar's back arrow returns to the Home feed.
            list.requireView().findViewById<View>(R.id.navigationButton)!!.performClick()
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

            // Add to playlist stores the item as a history row the user added.
            menu.callback.invoke(menu.items.first { it is MenuItem2.AddToPlaylistItem })
            RunningApp.settle()
            assertTrue(playHistory().toString(), playHistory().contains("Technology:1"))
            // Configure is offered for async personal items (the stand-in serves none): it opens My Topics.
            menu.callback.invoke(MenuItem2.ConfigureItem(share.playableItem))
            RunningApp.settle()
            val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            assertEquals(R.id.item_bottom_my_topics, tabs.selectedItemId)
        }
    }

    @Test
    fun scrollingTheFeedLogsTheFullyVisibleSections() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            waitFor(app, "Daily Ledger")
            val list = feed(app).binding.recyclerView
            val start = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 200f, y, 0))
            // A drag logs "started", its rest "stopped", each with the sections fully in view, through the app's logger to Mixpanel.
            val logged = { name: String -> mixpanelEvents(app.activity, name).map { e -> e["visibleSections"].asJsonArray.map { it.asString } } }
            fun await(name: String) { val end = System.currentTimeMillis() + 10_000; while (logged(name).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20) }
            touch(MotionEvent.ACTION_DOWN, 500f)
            touch(MotionEvent.ACTION_MOVE, 350f)
            RunningApp.settle()
            await("Started scrolling Home screen")
            assertEquals(listOf(listOf("Top Playlists", "Stations")), logged("Started scrolling Home screen"))
            assertEquals(emptyList<List<String>>(), logged("Stopped scrolling Home screen"))
            touch(MotionEvent.ACTION_UP, 350f)
            list.stopScroll() // a fling comes to rest
            RunningApp.settle()
            await("Stopped scrolling Home screen")
            assertEquals(listOf(listOf("Top Playlists", "Stations")), logged("Stopped scrolling Home screen"))
        }
    }
}
