/*
 * Two Robolectric tests write rows straight into the app's interest and favourite stores, then run
 * the same walk through the profile screen. The walk opens the chosen list and checks its titles,
 * order and duration label. It then taps the second row and checks the backend requests and the
 * mini player's title. Last, it swipes, deletes and undoes the first row. Every uncaught error
 * during a test is recorded and must be absent at the end.
 */
package app.profile

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.FavoriteBurst
import app.analytics.event.ListenedBurst
import app.di.AppComponent
import app.domain.repository.isFavorite
import app.domain.repository.upsertBurst
import app.profile.ProfileScreenTest.Companion.click
import app.profile.ProfileScreenTest.Companion.find
import app.profile.ProfileScreenTest.Companion.fragments
import app.profile.ProfileScreenTest.Companion.openProfile
import app.profile.ProfileScreenTest.Companion.texts
import app.recentlyplayed.RecentlyPlayedFragment
import app.favorites.FavoriteBurstsFragment
import com.norvinia.app.Norvinia
import com.norvinia.app.main.RunningApp
import com.norvinia.mobile.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

/** Issue 12: recently played and favourites, on rows the app's own stores wrote (as playback and likes do). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class BurstListsTest {
    /**
     * Used only to reach the stores that seed rows before the app is started.
     */
    private val component = AppComponent(RuntimeEnvironment.getApplication() as Norvinia, null)
    /**
     * Filled by the default handler set before each test and checked after it.
     */
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @org.junit.Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    /**
     * Fails the test if any thread threw without catching, even when the assertions passed.
     */
    @org.junit.After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    @Test
    fun recentlyPlayedShowsTheLast30DaysPlaysFromATapDeletesAndUndoes() {
        runBlocking {
            val store = component.interestStore.get()
            // 125900 ms is the duration the walk expects as "2:05": 125 whole seconds, with the
            // 0.9 s dropped.
            store.upsertBurst(ListenedBurst("b2", "Council vote", "Metro Radio", 125900L, ZonedDateTime.now().minusDays(1)))
            store.upsertBurst(ListenedBurst("b5", "Snow warning", "Weather Desk", 61000L, ZonedDateTime.now()))
            // Played 31 days ago, so it falls outside the 30-day list and is passed as the absent
            // title.
            store.upsertBurst(ListenedBurst("b3", "Old match", "Sports", 30000L, ZonedDateTime.now().minusDays(31)))
        }
        // Newest first: today's Snow warning comes before yesterday's Council vote.
        walk(R.string.profile_recently_played_title, { it is RecentlyPlayedFragment }, listOf("Snow warning", "Council vote"), "Old match", "2:05")
    }

    @Test
    fun favouritesShowLikedBurstsPlayFromATapDeleteAndUndo() {
        runBlocking {
            val store = component.favoriteBurstStore.get()
            // The expected order below puts b8 before b6, the reverse of the order written here.
            store.isFavorite(FavoriteBurst("b6", "Ring road", "Road Report", 24000L))
            store.isFavorite(FavoriteBurst("b8", "Museum", "Arts Hour", 44000L))
        }
        // No absent title, so the exclusion check is skipped; 24000 ms shows as "0:24".
        walk(R.string.profile_favorite_bursts_title, { it is FavoriteBurstsFragment }, listOf("Museum", "Ring road"), null, "0:24")
    }

    /**
     * Maps shown titles back to burst ids; every title a test passes must be here, or getValue
     * throws.
     */
    private val ids = mapOf("Snow warning" to "b5", "Council vote" to "b2", "Museum" to "b8", "Ring road" to "b6")
    /**
     * Backend titles for the tapped bursts (b2 and b6), unlike the seeded ones, so the mini player
     * check proves the title came from the backend.
     */
    private val catalogueTitles = mapOf("b2" to "City council approves new bike lanes", "b6" to "Ring road closed after overnight crash")

    private fun walk(rowTitle: Int, isList: (Any) -> Boolean, titles: List<String>, absent: String?, duration: String) {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val activity = openProfile(app.activity)
            click(activity, rowTitle)
            // Matching fragments can exist hidden, so only the visible one is taken.
            val list = fragments(activity).first { isList(it) && it.isVisible }.requireView()
            val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
            assertEquals(titles, shownTitles(recycler))
            if (absent != null) assertFalse(texts(list).contains(absent))
            assertTrue(texts(list).toString(), texts(list).contains(duration))

            // A tap plays the whole list from the tapped burst.
            val before = app.backend.requests().size
            // Position 1 is tapped so that the player starts mid-list rather than at the head.
            recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            RunningApp.settle()
            // Only requests made after the tap count.
            val asked = app.backend.requests().drop(before)
            val ids = titles.map { title -> ids.getValue(title) }
            // Each burst in the list is fetched by id, not only the tapped one.
            for (id in ids) assertTrue(asked.toString(), asked.any { it.contains("/v2/burst?") && it.endsWith("burstId=$id") })
            assertTrue(asked.toString(), asked.contains("GET direct/audio/${ids[1]}.mp3?downloadType=1"))
            // The mini player shows the tapped burst as the backend titles it (the player may go on to fetch the next one).
            val mini = activity.findViewById<android.widget.TextView>(R.id.showNameTextView)!!
            val heard = catalogueTitles.getValue(ids[1])
            // Up to ten extra settles, stopping early once the title has arrived.
            for (i in 0 until 10) if (!mini.text.endsWith(heard)) RunningApp.settle()
            assertTrue(mini.text.toString(), mini.text.endsWith(heard))

            // A swipe marks the row, the delete button removes it with an Undo snackbar that brings it back.
            swipeLeft(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
            // The swipe has revealed this delete button on the first row.
            recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteButton)!!.performClick()
            RunningApp.settle()
            assertEquals(titles.drop(1), shownTitles(recycler))
            val undo = find(activity.window.decorView, activity.getString(R.string.recently_undo_button))!!
            undo.performClick()
            RunningApp.settle()
            // Undo restores the row in its original place, so the full order matches again.
            assertEquals(titles, shownTitles(recycler))
        }
    }

    private fun shownTitles(recycler: RecyclerView): List<String> = (0 until recycler.adapter!!.itemCount).map {
        recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.titleTextView)!!.text.toString()
    }

    private fun swipeLeft(row: View) {
        val t = SystemClock.uptimeMillis()
        val y = row.height / 2f
        // Starts 10 px in from the right edge, halfway down the row.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.width - 10f, y, 0))
        // Ten moves 30 px apart and 10 ms apart drag the finger 300 px left.
        for (i in 1..10) row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, row.width - 10f - i * 30f, y, 0))
        // Lifts at width minus 310 px, 120 ms after the touch-down.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, row.width - 310f, y, 0))
        RunningApp.settle()
    }
}
