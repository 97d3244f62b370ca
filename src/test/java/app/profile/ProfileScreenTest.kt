/*
 * Drives the running app in Robolectric to its Profile tab and checks what each row does: the
 * version text, two switches that keep their state across an activity recreate, the feedback mail
 * chooser, the link rows, the rate-us store intent, an error dialog when no activity can open a
 * page, and the two list rows. The companion helpers walk the shown view tree to find a row by its
 * text, climb to the ancestor that takes clicks, click it and settle the app. Started intents are
 * read one at a time from the shadow application's queue, so each click that starts an activity is
 * followed by exactly one read. Package manager changes made midway stay in force for the rest of
 * the test.
 */
package app.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.favorites.FavoriteBurstsFragment
import app.recentlyplayed.RecentlyPlayedFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Issue 12: the Profile tab's rows, as the running app shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class ProfileScreenTest {
    /**
     * The same application the app runs in, so its package info and started activities are the
     * ones the app sees.
     */
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Filled by the default handler set in catchUncaught; noUncaught then fails the test on any
     * background error, even when every assertion passed.
     */
    private val uncaught = mutableListOf<Throwable>()

    // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
    @org.junit.Before fun catchUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }

    /**
     * Comparing against an empty list puts the recorded throwables in the failure message.
     */
    @org.junit.After fun noUncaught() = assertEquals(emptyList<Throwable>(), uncaught)

    @Test
    fun rowsOpenListsStoreSwitchesAndFireLinks() {
        // use closes the app even when an assertion fails.
        RunningApp(Intent(Intent.ACTION_MAIN)).use { app ->
            var activity: FragmentActivity = openProfile(app.activity)
            val texts = app.texts()
            // The version is the text shown right after its title, e.g. the title at index 7 gives
            // the version at 8; a missing title gives index -1, so index 0 is compared instead.
            val version = texts[texts.indexOf(activity.getString(R.string.profile_version_title)) + 1]
            assertEquals(application.packageManager.getPackageInfo(application.packageName, 0).versionName, version)

            // Switches: the filter preference and an announcement flag are stored and read back after a restart.
            val filter = switchOf(activity, R.string.profile_filter_listened_bursts_title)!!
            val topic = switchOf(activity, R.string.profile_topic_title)!!
            click(activity, R.string.profile_filter_listened_bursts_title)
            click(activity, R.string.profile_topic_title)
            assertEquals(!filter, switchOf(activity, R.string.profile_filter_listened_bursts_title))
            assertEquals(!topic, switchOf(activity, R.string.profile_topic_title))
            // Recreating the activity rebuilds it from stored state, so the switches read after
            // this must come from storage; the new activity needs its Profile tab selected again.
            app.controller.recreate()
            RunningApp.settle()
            activity = openProfile(app.controller.get())
            assertEquals(!filter, switchOf(activity, R.string.profile_filter_listened_bursts_title))
            assertEquals(!topic, switchOf(activity, R.string.profile_topic_title))

            // Feedback: a mail chooser to support with the version in the body.
            val started = shadowOf(application)
            click(activity, R.string.profile_feedback_button)
            val chooser = started.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:support@vendor.example?subject="))
            // The body reaches the mail app with its line breaks, not as tag text.
            assertTrue(mail.dataString, android.net.Uri.decode(mail.dataString!!.substringAfter("&body=")).contains("\nApp version: "))

            // Terms and privacy open their pages.
            click(activity, R.string.profile_terms_title)
            assertEquals("https://vendor.example/terms.html", started.nextStartedActivity.dataString)
            click(activity, R.string.profile_privacy_policy_title)
            assertEquals("https://vendor.example/privacy.html", started.nextStartedActivity.dataString)

            // Rate us: the web page without the store app, the store app pinned when it is there.
            click(activity, R.string.profile_rate_us_button)
            // No activity handles the market scheme yet, so the https page is what gets started.
            assertEquals("https://play.google.com/store/apps/details?id=" + application.packageName, started.nextStartedActivity.dataString)
            val market = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + application.packageName))
            val vending = android.content.ComponentName("com.android.vending", "com.android.vending.Store")
            // Registering a component with a VIEW filter for the market scheme makes it
            // resolvable, and the started intent is then expected to name that component.
            shadowOf(application.packageManager).addActivityIfNotPresent(vending)
            shadowOf(application.packageManager).addIntentFilterForActivity(vending, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
            click(activity, R.string.profile_rate_us_button)
            val pinned = started.nextStartedActivity
            assertEquals(market.dataString, pinned.dataString)
            assertEquals(vending, pinned.component)

            // Nothing can open a page (the app's own http(s) filter taken away too): an error dialog.
            shadowOf(application.packageManager).clearIntentFilterForActivity(android.content.ComponentName(application, com.norvinia.app.main.MainActivity::class.java))
            // With activity checking on, startActivity throws when nothing resolves; it is
            // switched off again once the dialog is checked.
            started.checkActivities(true)
            click(activity, R.string.profile_terms_title)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog != null && dialog.isShowing)
            assertEquals(activity.getString(R.string.profile_wrongurl_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.dismiss()
            started.checkActivities(false)

            // Favourites and recently played open their lists.
            click(activity, R.string.profile_favorite_bursts_title)
            assertTrue(fragments(activity).any { it is FavoriteBurstsFragment && it.isVisible })
            // Back pops the favourites list so the Profile rows are shown and findable again.
            activity.onBackPressedDispatcher.onBackPressed()
            RunningApp.settle()
            click(activity, R.string.profile_recently_played_title)
            assertTrue(fragments(activity).any { it is RecentlyPlayedFragment && it.isVisible })
        }
    }

    companion object {
        fun openProfile(activity: FragmentActivity): FragmentActivity {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.item_bottom_profile
            RunningApp.settle()
            return activity
        }

        fun fragments(activity: FragmentActivity): List<Fragment> {
            // Depth first, each fragment before its children, across all nested child managers.
            fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
            return all(activity.supportFragmentManager.fragments)
        }

        fun texts(view: View): List<String> = when {
            // isShown is false when the view or any ancestor is hidden, so texts of hidden tabs
            // and pages are left out.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun find(view: View, text: String): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            // The sequence stops at the first match in depth-first order.
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
            else -> null
        }

        /** The row showing [text]: the nearest view holding it that takes clicks. */
        fun row(activity: FragmentActivity, text: Int): View {
            var view: View = find(activity.window.decorView, activity.getString(text)) ?: throw AssertionError("no " + activity.getString(text))
            // Climbs until a view has a click listener; with none up to the root, casting the
            // root's parent to View throws a ClassCastException.
            while (!view.hasOnClickListeners()) view = view.parent as View
            return view
        }

        fun click(activity: FragmentActivity, text: Int) {
            row(activity, text).performClick()
            // Settling lets the work posted by the click run before the caller asserts.
            RunningApp.settle()
        }

        fun switchOf(activity: FragmentActivity, text: Int): Boolean? {
            // Returns the first CompoundButton inside the row, depth first, without checking
            // whether it is shown.
            fun switch(view: View): CompoundButton? = when (view) {
                is CompoundButton -> view
                is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { switch(view.getChildAt(it)) }.firstOrNull()
                else -> null
            }
            // Null when the row holds no CompoundButton.
            return switch(row(activity, text))?.isChecked
        }
    }
}
