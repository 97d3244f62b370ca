package app.player

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import app.media.MediaPlaybackController
import com.norvinia.player.custom_views.MiniPlayerView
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
import java.time.Duration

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

    /** Taps Top Stories on the home screen and returns the full player it opens. */
    private fun playTopStories(app: RunningApp, settle: () -> Unit = { repeat(2) { RunningApp.settle() } }): FullPlayerFragment {
        clickable(find(app.activity.window.decorView) { it is TextView && it.text == "Top Stories" && it.isShown }!!).performClick()
        settle()
        return app.activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
            .childFragmentManager.findFragmentById(R.id.fullPlayerContainer) as FullPlayerFragment
    }

    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** What the player is doing, for a failure's message. */
    private var state: () -> String = { "" }

    /** Runs the player on Robolectric's clock, a quarter second a step, until [check] holds. */
    private fun play(what: String, check: () -> Boolean) {
        repeat(80) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        throw AssertionError("timed out playing for $what: ${state()}")
    }

    private fun icon(button: View) = shadowOf((button as android.widget.ImageView).drawable).createdFromResId

    /** A plain colour's or placeholder shape's colour. */
    private fun color(d: Drawable) = (d as? GradientDrawable)?.color?.defaultColor ?: (d as ColorDrawable).color

    /** An icon's colour as its button shows it now (enabled or not). */
    private fun color(button: ImageView) = (button.imageTintList ?: (button.drawable as GradientDrawable).color!!).getColorForState(button.drawableState, 0)

    /** The contrast ratio of two colours (1 for the same, 21 for black on white). */
    private fun contrast(a: Int, b: Int): Double {
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 255) / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(lum(a), lum(b)) + 0.05) / (minOf(lum(a), lum(b)) + 0.05)
    }

    @Test
    fun playerControls() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val full = playTopStories(app)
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
            // On the dark screen the toolbar's title and back button, the chips' texts (a selected chip told apart),
            // play and pause, the skip buttons (the mini player's too) and the seek bar's track show.
            val page = color(full.requireView().background)
            val bar = color(screen.appToolbar.background)
            val chip = (find(full.requireView()) { it is KeywordChip } as KeywordChip).configuration
            val miniPlayer = find(app.activity.window.decorView) { it is MiniPlayerView && it.configuration != null }!!
            for ((fg, bg) in listOf(screen.appToolbar.findViewById<TextView>(R.id.titleTextView)!!.currentTextColor to bar,
                    color(screen.appToolbar.findViewById<ImageView>(R.id.navigationButton)!!) to bar,
                    chip.chipTextColor to chip.chipBackgroundColor, chip.chipSelectedTextColor to chip.chipSelectedBackgroundColor,
                    chip.chipSelectedBackgroundColor to chip.chipBackgroundColor,
                    color(app.activity.getDrawable(R.drawable.ic_pause_black)!!) to page, color(app.activity.getDrawable(R.drawable.ic_play_arrow_black_5dp_left_padding)!!) to page,
                    color(screen.playerView.findViewById<ImageView>(R.id.nextButton)!!) to page, color(miniPlayer.findViewById<ImageView>(R.id.nextButton)!!) to page)) {
                assertTrue("%08x on %08x".format(fg, bg), contrast(fg, bg) >= 3)
            }
            assertTrue(screen.playerProgressBarView.findViewById<SeekBar>(R.id.seekBar)!!.progressDrawable != null)
            // A tap on a keyword chip toggles the keyword at the backend.
            find(full.requireView()) { it is KeywordChip }!!.performClick()
            repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("POST api.example/v2/user/preferences/trending?") })
            // The keyword chips show, the ad overlay doesn't (no ad plays); the list button shows the queue with the swipe
            // tutorial, whose got-it button hides it for good.
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(screen.keywordsContainer, screen.adOverlayView, screen.swipeTutorialView).map { it.visibility })
            val list = screen.playerView.findViewById<View>(R.id.listButton)!!
            list.performClick(); RunningApp.settle()
            assertEquals(ViewMode.List, vm.selectedTab.value)
            assertEquals(View.VISIBLE, screen.swipeTutorialView.visibility)
            screen.gotItButton.performClick(); RunningApp.settle()
            assertEquals(View.GONE, screen.swipeTutorialView.visibility)
            list.performClick(); list.performClick(); RunningApp.settle()
            assertEquals(ViewMode.List, vm.selectedTab.value)
            assertEquals(View.GONE, screen.swipeTutorialView.visibility)
            // Share asks the backend for the burst's short link and offers the burst and the playlist at the share button;
            // each opens the share sheet with its share text.
            val playing = vm.currentBurst()!!.id
            screen.playerView.findViewById<View>(R.id.shareButton)!!.performClick(); repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("GET api.example/v2/share/burst/shortener/$playing") })
            val popup = vm.sharePopup.value!!
            val texts = popup.items.map { option ->
                @Suppress("UNCHECKED_CAST") (popup.callback as (Any?) -> Unit)(option)
                val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            }
            assertEquals(2, texts.size)
            assertTrue(texts[0], texts[0].contains(app.backend.baseUrl() + "/s/$playing"))
            assertEquals("Listen to the Top Stories playlist on Norvinia: https://vendor.example/playlist/Top-Stories", texts[1])
        }
    }

    @Test
    fun playPauseProgressSeekAndRewind() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val full = playTopStories(app) { repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(50) } }
            val vm = full.viewModel
            val screen = full.binding
            // The app's player and the media session MusicService publishes.
            val player = field(vm.burstPlayer, "mediaPlaybackController") as MediaPlaybackController
            val exo = player.exoPlayer
            val browser = field(player.mediaSessionConnection, "mediaBrowser") as MediaBrowserCompat
            val session = MediaControllerCompat(app.activity, browser.sessionToken)
            state = { "state ${exo.playbackState} at ${exo.currentPosition} of ${exo.currentMediaItem?.mediaId}, error ${exo.playerError?.cause}" }
            val mini = find(app.activity.window.decorView) { it is MiniPlayerView && it.configuration != null } as MiniPlayerView
            val miniProgress = mini.findViewById<ProgressBar>(R.id.progressBar)!!
            val seekBar = screen.playerProgressBarView.findViewById<SeekBar>(R.id.seekBar)!!
            val elapsed = screen.playerProgressBarView.findViewById<TextView>(R.id.timeElapsedTextView)!!
            play("b1 playing") { exo.isPlaying && exo.currentPosition > 0 }
            assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state)
            assertEquals(R.drawable.ic_pause_black, icon(screen.playerView.findViewById<View>(R.id.playPauseButton)!!))
            assertEquals(R.drawable.ic_pause_black_mini, icon(mini.findViewById<View>(R.id.playPauseButton)!!))
            // The full player's button pauses: the player, the view model, the icons and the session show it.
            screen.playerView.findViewById<View>(R.id.playPauseButton)!!.performClick(); RunningApp.settle()
            assertTrue(!exo.playWhenReady && !vm.playerState.value!!.isPlaying && !vm.miniPlayerState.value!!.isPlaying)
            assertEquals(R.drawable.ic_play_arrow_black_5dp_left_padding, icon(screen.playerView.findViewById<View>(R.id.playPauseButton)!!))
            assertEquals(R.drawable.ic_play_arrow_black_mini, icon(mini.findViewById<View>(R.id.playPauseButton)!!))
            assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state)
            val paused = exo.currentPosition
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            assertEquals(paused, exo.currentPosition)
            // The seek bar and its label show the position.
            assertTrue("${seekBar.progress} ${elapsed.text} at $paused", seekBar.progress in paused - 300..paused && elapsed.text.toString() == "0:%02d".format(paused / 1000))
            // The mini player's button plays again.
            mini.findViewById<View>(R.id.playPauseButton)!!.performClick()
            play("playing again") { exo.isPlaying && session.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
            assertTrue(vm.playerState.value!!.isPlaying && vm.miniPlayerState.value!!.isPlaying)
            assertEquals(R.drawable.ic_pause_black_mini, icon(mini.findViewById<View>(R.id.playPauseButton)!!))
            // Dragging the seek bar to a point pauses while the thumb moves, then plays from there.
            seekBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            seekBar.layout(0, 0, 1000, 100)
            val x = seekBar.paddingLeft + (1000 - seekBar.paddingLeft - seekBar.paddingRight) * 1000f / seekBar.max
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
                seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 50f, 0))
                if (action == MotionEvent.ACTION_MOVE) assertTrue(!exo.playWhenReady)
            }
            assertTrue("position ${exo.currentPosition}", exo.playWhenReady && exo.currentPosition in 900..1200)
            // The mini player's progress and the seek bar with its label move on with playback.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val (bar1, label1) = seekBar.progress to elapsed.text.toString()
            play("a second and a half more") { exo.currentPosition > bar1 + 1500 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertTrue("$bar1 $label1 then ${miniProgress.progress} ${seekBar.progress} ${elapsed.text}",
                miniProgress.progress > bar1 + 1000 && seekBar.progress > bar1 + 1000 && elapsed.text.toString() != label1)
            // The current card's rewind button plays its burst from the start.
            shadowOf(Looper.getMainLooper()).idle()
            val current = vm.currentIndex.value!!
            screen.burstsRecyclerView.stopScroll()
            screen.burstsRecyclerView.scrollToPosition(current)
            screen.burstsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            screen.burstsRecyclerView.layout(0, 0, 1080, 1500)
            screen.burstsRecyclerView.findViewHolderForAdapterPosition(current)!!.itemView.findViewById<View>(R.id.rewindButton)!!.performClick()
            assertTrue("position ${exo.currentPosition}", exo.currentPosition < 500)
            assertEquals(vm.burstItems.value!![current].id, exo.currentMediaItem!!.mediaId)
        }
    }

    @Test
    fun anAdShowsItsOverlayAndSkipLeavesIt() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val full = playTopStories(app)
            val vm = full.viewModel
            val overlay = full.binding.adOverlayView
            val exo = (field(vm.burstPlayer, "mediaPlaybackController") as MediaPlaybackController).exoPlayer
            state = { "at ${exo.currentPosition} of ${exo.currentMediaItem?.mediaId}, ad ${vm.burstPlayer.adState.value}" }
            // The catalogue's burst with an ad: its stream resolves to an ad, which the burst then carries.
            PlayerViewModel.onEvent(vm, PlaylistItem.Event.ExpandEvent(vm.playlistItems.value!!.indexOfFirst { it.title == "Winter tyres explained" }))
            play("the ad") { vm.burstPlayer.adState.value.isAvailableInCurrentMedia }
            // Paused at the start (the stand-in's silence plays faster than the clock), the overlay shows with its skip button.
            vm.burstPlayer.pause(); vm.burstPlayer.seekTo(0L)
            play("the ad overlay") { overlay.isShown }
            val skip = overlay.findViewById<View>(R.id.skipAdButton)!!
            assertTrue(skip.isShown)
            // Skip seeks past the ad's five seconds and the overlay goes.
            skip.performClick()
            play("the end of the overlay") { !overlay.isShown }
            assertTrue(state(), exo.currentPosition > 5000)
            assertEquals("b9", exo.currentMediaItem!!.mediaId)
            // Its call to action: the mini player (under the expanded full player) has the button that opens the link.
            val mini = find(app.activity.window.decorView) { it is MiniPlayerView && it.configuration != null } as MiniPlayerView
            val action = mini.findViewById<TextView>(R.id.actionButton)!!
            assertTrue(action.visibility == View.VISIBLE && action.text == "Read more")
            action.performClick(); RunningApp.settle()
            assertEquals("https://vendor.example/offer/tyres", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        }
    }
}
