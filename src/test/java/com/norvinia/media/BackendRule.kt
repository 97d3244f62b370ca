package com.norvinia.media

import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import network.di.BackendSetting
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.time.Duration

/** The stand-in backend for a service's test; the app's media browser, which binds at start, gets no player behind it. */
class BackendRule : ExternalResource() {
    val backend = StandInBackend()

    override fun before() {
        backend.start()
        DeviceDecoder.install()
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
    }

    override fun after() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    /** Runs the main looper, moving the clock on so the player's timed work runs too, until [check] holds, for at most 10 s. */
    fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; requests ${backend.requests()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
