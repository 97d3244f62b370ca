package com.norvinia.app.main

import android.content.Intent
import android.net.Uri
import android.view.View
import app.feed.FeedFragment
import app.playback.AppPermission
import app.player.FullPlayerFragment
import app.profile.ProfileFragment
import app.search.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvinia.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity as the app starts it: tabs, player sheet, back, first-run permission, deep links, loading and dialogs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://norvinia.example$path"))

    @Test
    fun tabsSheetAndBackAtStart() {
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            val activity = app.activity
            // First run: MainViewModel asks for the location permission (Dexter's screen) and stores that it asked.
            val request = activity.getMainViewModel().dialogRequests.value!!
            assertEquals(AppPermission.Location, request.permission)
            assertTrue(activity.getMainViewModel().userPreferences.isAskedAboutPermission())
            val stack = activity.mainNavigationController.fragmentManager
            val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            val tabs = mapOf(R.id.item_bottom_search to SearchFragment::class.java,
                R.id.item_bottom_profile to ProfileFragment::class.java, R.id.item_bottom_home to FeedFragment::class.java)
            for ((item, screen) in tabs) {
                nav.selectedItemId = item
                RunningApp.settle()
                assertTrue(screen.isInstance(stack.currentFragment))
            }
            // The player sits collapsed in its sheet; a tap on the mini player expands it; back collapses it first.
            val sheet = activity.bottomSheetBehavior
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
            val player = activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
            val mini = player.childFragmentManager.findFragmentById(R.id.miniPlayerContainer)!!
            assertTrue(player.childFragmentManager.findFragmentById(R.id.fullPlayerContainer) is FullPlayerFragment)
            mini.requireView().performClick()
            RunningApp.settle()
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
            activity.onBackPressedDispatcher.onBackPressed()
            RunningApp.settle()
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
            assertFalse(activity.isFinishing)
            // Back from another tab's root goes Home; back at Home's root leaves the app.
            nav.selectedItemId = R.id.item_bottom_search
            RunningApp.settle()
            activity.onBackPressedDispatcher.onBackPressed()
            RunningApp.settle()
            assertTrue(stack.currentFragment is FeedFragment)
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun deepLinksBecomePlayRequests() {
        // Location already allowed: Dexter answers without its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        RunningApp(link("/burst/b3")).use { app ->
            RunningApp.settle()
            assertTrue(app.backend.requests().any { it.startsWith("GET api.example/v2/burst?") && it.endsWith("burstId=b3") })
            assertTrue(app.texts().toString(), app.texts().any { it.contains("Championship final goes to extra time") })
            val loading = mutableListOf<Boolean>()
            app.activity.getMainViewModel().isLoading.observeForever { v -> loading += v }
            // A link that matches no rule is ignored; a station link arriving at the running activity plays that station.
            val before = app.backend.requests().size
            app.controller.newIntent(link("/about/us"))
            // A link of another scheme is ignored too, without a crash.
            app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("norvinia://playlist/Business")))
            RunningApp.settle()
            assertFalse(app.backend.requests().drop(before).any { it.contains("/v2/topstories") || it.contains("/v2/burst") })
            app.controller.newIntent(link("/station/13"))
            repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("GET api.example/v2/topstories/source?") && it.contains("sourceId=13") })
            assertTrue(app.texts().toString(), app.texts().any { it.contains("Final Whistle") })
            // The loading overlay shows while the playlist loads and goes once it is ready; the player opens.
            assertEquals(listOf(true, false), loading.takeLast(2))
            assertEquals(View.GONE, app.activity.findViewById<View>(R.id.playlistLoadingView)!!.visibility)
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, app.activity.bottomSheetBehavior.state)
            // The player's title names the station; a source link's playlist is titled by its source's name.
            val title = { player(app).findViewById<android.widget.TextView>(R.id.titleTextView)!!.text.toString() }
            assertEquals("Sports Desk", title())
            app.controller.newIntent(link("/source/17"))
            repeat(2) { RunningApp.settle() }
            assertTrue(app.backend.requests().any { it.startsWith("GET api.example/v2/topstories/source/17?") })
            assertEquals("Arts Hour", title())
            // A burst the backend doesn't know ends in the error dialog MainViewModel posts.
            app.controller.newIntent(link("/burst/unknown"))
            repeat(2) { RunningApp.settle() }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val shown = mutableListOf<String>(); texts(dialog.window!!.decorView, shown)
            assertTrue(shown.toString(), shown.contains(app.activity.getString(R.string.repositoryerror_http)))
        }
    }

    private fun player(app: RunningApp) = app.activity.supportFragmentManager.findFragmentById(R.id.playerContainer)!!
        .childFragmentManager.findFragmentById(R.id.fullPlayerContainer)!!.requireView()

    private fun texts(v: View, out: MutableList<String>) {
        if (v is android.widget.TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }
}
