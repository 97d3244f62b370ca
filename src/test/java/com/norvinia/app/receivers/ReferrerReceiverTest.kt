package com.norvinia.app.receivers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Looper
import app.eventlog.mixpanelEvents
import com.norvinia.app.Norvinia
import com.norvinia.app.main.RunningApp
import com.norvinia.media.MusicService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The install referrer broadcast, delivered to the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class ReferrerReceiverTest {
    @Test
    fun theReferrerBroadcastIsStoredLoggedAndPlayedOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as Norvinia
        // the app's media browser binds at start; this test has no player behind it
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        app.mixpanelLogger.mixpanel.optInTracking("device-1")
        app.userPreferences.setUserId("user-42")
        val referrer = "https://norvinia.example/playlist/Business"
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(referrer, app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("referrer_value_key", null))
        // logged: the analytics hand it to Mixpanel, whose queue is its database
        val logged = { mixpanelEvents(app, "Referrer received") }
        val end = System.currentTimeMillis() + 10_000
        while (logged().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(referrer, logged().single()["value"].asString)
        // the next start plays it as a deep link, once
        RunningApp(Intent(Intent.ACTION_MAIN)).use { running ->
            RunningApp.settle()
            assertTrue(running.backend.requests().toString(), running.backend.requests().any { it.startsWith("GET api.example/v2/topstories/category?") && it.endsWith("&category=Business") })
            assertNull(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("referrer_value_key", null))
        }
    }
}
