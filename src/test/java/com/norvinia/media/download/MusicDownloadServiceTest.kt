package com.norvinia.media.download

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Looper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.norvinia.media.MusicService
import network.di.BackendSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.StandInBackend
import java.io.File

/** The app's download service, started with the request the player's queue sends it. */
@RunWith(RobolectricTestRunner::class)
class MusicDownloadServiceTest {
    private val backend = StandInBackend()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend.start()
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        // a device on a working internet connection: the network is validated
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; requests ${backend.requests()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aQueuedBurstIsDownloadedIntoTheCache() {
        val uri = android.net.Uri.parse(backend.baseUrl() + "/audio/b4.mp3")
        val add = DownloadService.buildAddDownloadIntent(app, MusicDownloadService::class.java, DownloadRequest.Builder("b4", uri).build(), false)
        val controller = Robolectric.buildService(MusicDownloadService::class.java, add).create().startCommand(0, 1)
        val service = controller.get()
        until("the download") { service.downloadsRepository.downloads[uri]?.state == Download.STATE_COMPLETED }
        assertEquals(listOf("GET direct/audio/b4.mp3"), backend.requests())
        // the bytes are in the 200 MB cache under the app's downloads directory
        val cached = File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads").walk().filter { it.name.endsWith(".exo") }
        assertEquals(service.downloadsRepository.downloads[uri]!!.bytesDownloaded, cached.sumOf { it.length() })
        assertTrue(cached.sumOf { it.length() } > 0)
        // with its notification channel, and in the foreground while it works
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.getNotificationChannel("download_channel") != null)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
    }
}
