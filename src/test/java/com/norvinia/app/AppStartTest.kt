/*
 * Checks under Robolectric that the application built from the manifest is a Norvinia that has, by
 * the time the test reads it, made night mode always on and filled its injector, media session
 * connection and refreshUserPersonal.
 */
package com.norvinia.app

import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: the manifest's Norvinia builds the object graph and injects itself. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsWithItsGraphInjected() {
        // The cast throws ClassCastException if the manifest names any other Application class.
        val app = RuntimeEnvironment.getApplication() as Norvinia
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertNotNull(app.androidInjector())
        assertNotNull(app.mediaSessionConnection)
        assertNotNull(app.refreshUserPersonal)
    }
}
