package com.norvinia.media.download

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.norvinia.media.BackendRule
import com.norvinia.media.MusicService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The app's download service, started with the request the player's queue sends it. */
@RunWith(RobolectricTestRunner::class)
class MusicDownloadServiceTest {
    @get:Rule val rule = BackendRule()
    private val backend get() = rule.backend
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // a device on a working internet connection: the network is validated
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @Test
    fun aQueuedBurstIsDownloadedIntoTheCache() {
        val uri = android.net.Uri.parse(backend.baseUrl() + "/audio/b4.mp3")
        val add = DownloadService.buildAddDownloadIntent(app, MusicDownloadService::class.java, DownloadRequest.Builder("b4", uri).build(), false)
        val controller = Robolectric.buildService(MusicDownloadService::class.java, add).create().startCommand(0, 1)
        val service = controller.get()
        rule.until("the download") { service.downloadsRepository.downloads[uri]?.state == Download.STATE_COMPLETED }
        assertEquals(listOf("GET direct/audio/b4.mp3?downloadType=1"), backend.requests())
        // the bytes are in the 200 MB cache under the app's downloads directory
        val cached = File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads").walk().filter { it.name.endsWith(".exo") }
        assertEquals(service.downloadsRepository.downloads[uri]!!.bytesDownloaded, cached.sumOf { it.length() })
        assertTrue(cached.sumOf { it.length() } > 0)
        // with its notification channel, and in the foreground while it works
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.getNotificationChannel("download_channel") != null)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        // and played offline: with the backend gone, the app's player (its sources read through that cache) plays the burst;
        // a cache miss would end in a network error
        val player = Robolectric.buildService(MusicService::class.java).get().apply { onCreate() }.exoPlayer
        backend.close()
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
        rule.until("the cached burst playing") { player.isPlaying || player.playerError != null }
        assertEquals(null, player.playerError)
    }
}
