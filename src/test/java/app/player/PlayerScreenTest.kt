package app.player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvinia.app.main.RunningApp
import com.norvinia.base.custom_views.KeywordChip
import com.norvinia.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.playlist.ui.PlaylistItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mini and full player, with Top Stories played from a tap on the home screen. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun favourites(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        return app.databaseList().filter { !it.endsWith("-journal") }.flatMap { name ->
            app.openOrCreateDatabase(name, 0, null).use { db ->
                try { db.rawQuery("SELECT id FROM favoriteBurst", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } } catch (e: Exception) { emptyList() }
            }
        }
    }

    @Test
    fun playerControls() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val root = app.activity.window.decorView
            clickable(find(root) { it is TextView && it.text == "Top Stories" && it.isShown }!!).performClick()
            repeat(2) { RunningApp.settle() }
            val full = app.activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
                .childFragmentManager.findFragmentById(R.id.fullPlayerContainer) as FullPlayerFragment
            val vm = full.viewModel
            val screen = full.binding
            // The queue shows the playlist, the current one marked; the mini player shows it too.
            val queue = vm.playlistItems.value!!
            assertTrue(queue.size > 1)
            assertEquals("Playing", queue[0].rightText.text)
            assertEquals(queue.size, screen.listRecyclerView.adapter!!.itemCount)
            assertEquals(queue[0].title, vm.miniPlayerState.value!!.subtitle)
            assertTrue(app.texts().any { it.contains(queue[0].title!!) })
            // Next and previous move the index through the app's PlaybackController.
            screen.playerView.findViewById<View>(R.id.nextButton)!!.performClick(); RunningApp.settle()
            assertEquals(1, vm.currentIndex.value)
            assertEquals(queue[1].title, vm.miniPlayerState.value!!.subtitle)
            screen.playerView.findViewById<View>(R.id.previousButton)!!.performClick(); RunningApp.settle()
            assertEquals(0, vm.currentIndex.value)
            // Selecting a queue item plays it; the mini player follows even within the same show (b1 and b7).
            PlayerViewModel.onEvent(vm, PlaylistItem.Event.ExpandEvent(6)); RunningApp.settle()
            assertEquals(6, vm.currentIndex.value)
            val mini = app.activity.findViewById<TextView>(R.id.showNameTextView)!!
            assertEquals("Market Minute, " + queue[6].title, mini.text.toString())
            PlayerViewModel.onEvent(vm, PlaylistItem.Event.ExpandEvent(0)); RunningApp.settle()
            // Like on the current card writes the favourites table.
            screen.burstsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            screen.burstsRecyclerView.layout(0, 0, 1080, 1500)
            screen.burstsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.likeButton)!!.performClick()
            RunningApp.settle()
            assertEquals(listOf("b1"), favourites())
            // Swiping the last item away removes it from the queue; the snackbar's undo puts it back.
            PlayerViewModel.onEvent(vm, PlaylistItem.Event.DeleteEvent(queue.size - 1)); RunningApp.settle()
            assertEquals(queue.size - 1, vm.playlistItems.value!!.size)
            vm.snackbarEvents.value!!.buttonCallback!!.invoke(); RunningApp.settle()
            assertEquals(queue.map { it.title }, vm.playlistItems.value!!.map { it.title })
            // A tap on a keyword chip toggles the keyword at the backend.
            find(full.requireView()) { it is KeywordChip }!!.performClick()
            repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("POST api.example/v2/user/preferences/trending?") })
            // Share asks the backend for the burst's short link and opens the share sheet with it.
            screen.playerView.findViewById<View>(R.id.shareButton)!!.performClick(); repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("GET api.example/v2/share/burst/shortener/b1") })
            // The playlist has a share url too: a popup offers the burst first, then the playlist.
            @Suppress("UNCHECKED_CAST") val popup = vm.sharePopup.value as app.dialog.model.PopupMenu<app.dialog.model.PopupItem>
            assertEquals(2, popup.items.size)
            popup.callback(popup.items[0]); RunningApp.settle()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(text!!.contains(app.backend.baseUrl() + "/s/b1"))
        }
    }
}
