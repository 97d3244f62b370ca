package com.norvinia.app.receivers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Looper
import app.eventlog.mixpanelEvents
import com.norvinia.app.Norvinia
import com.norvinia.media.MusicService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The install referrer broadcast, delivered to the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class ReferrerReceiverTest {
    @Test
    fun theReferrerBroadcastIsStoredAndLogged() {
        val app = RuntimeEnvironment.getApplication() as Norvinia
        // the app's media browser binds at start; this test has no player behind it
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        app.mixpanelLogger.mixpanel.optInTracking("device-1")
        app.userPreferences.setSourceName("user-42")
        val referrer = "utm_source=vendor&utm_content=playlist%3ATop-Stories"
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(referrer, app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("referrer_value_key", null))
        // logged: the analytics hand it to Mixpanel, whose queue is its database
        val logged = { mixpanelEvents(app, "Referrer received") }
        val end = System.currentTimeMillis() + 10_000
        while (logged().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(referrer, logged().single()["value"].asString)
    }
}
