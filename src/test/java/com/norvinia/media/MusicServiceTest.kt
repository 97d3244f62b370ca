/*
 * Drives MusicService from outside, the way clients reach it: through its media-session callback,
 * a MediaBrowserCompat bound to its binder, and its burstPlayer and burstSource. setUp starts the
 * backend, installs DeviceDecoder and points the app at the backend through
 * BackendSetting.PROPERTY. It then creates the service and registers its binder before anything
 * idles the main looper, so the application's media browser connects to this instance. Results are
 * read from the ExoPlayer queue, the session's playback state, the backend's request and event
 * logs, the services the app started and the listenedBurst table; until waits in real time, while
 * play moves Robolectric's clock so timed logging fires.
 */
package com.norvinia.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.norvinia.media.download.MusicDownloadService
import com.norvinia.media.session_connection.MediaSessionConnection
import app.analytics.event.FavoriteBurst
import app.analytics.event.Playlist
import app.domain.repository.FavoriteBurstStore
import app.domain.repository.isFavorite
import app.media.BrowserTree
import app.playback.PlaybackController.QueueItem
import kotlinx.coroutines.runBlocking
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
import standin.backend.StandInBackend
import java.time.Duration

/** MusicService as the app creates and injects it, driven through its media session. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    /**
     * One backend per test; tearDown closes it and clears the property, so the next setUp starts
     * from nothing.
     */
    private val backend = StandInBackend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService
    private lateinit var controller: MediaControllerCompat

    @Before
    fun setUp() {
        backend.start()
        DeviceDecoder.install()
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl())
        // created without idling, so the app's media browser (connected at start) finds the service's binder
        service = Robolectric.buildService(MusicService::class.java).get().apply { onCreate() }
        // From here on, any bindService to MusicService's component gets this service's binder,
        // both the application's browser and connect() below.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // The test's own controller on the session's token; it reads the playback state, active
        // queue item, custom actions and repeat mode as an outside client would.
        controller = MediaControllerCompat(app, service.sessionToken!!)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    /** What another app's controller reaches: Robolectric's media-session server doesn't relay calls, so take the session's callback. */
    private fun session(): MediaSessionCompat.Callback {
        // mediaSession is private in MusicService, and mImpl and getCallback belong to the support
        // library's internals, so renaming any of them breaks every test that calls session().
        val session = MusicService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service)
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        return impl.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(impl) as MediaSessionCompat.Callback
    }

    /**
     * Polls in real time: idle() runs only the tasks already due, without moving the clock, and
     * the 20 ms sleep lets background threads answer; after 10 s it fails and prints the request
     * log.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; requests ${backend.requests()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the check holds, so callbacks queued by the step that satisfied it
        // have run before the test reads further state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the player has no current item. Ids queued from a session search carry a prefix
     * before ":::", while ids played through the app's player, such as b4 or b1, are plain.
     */
    private fun nowPlaying() = service.exoPlayer.currentMediaItem?.mediaId

    @Test
    fun aSearchFromTheSessionPlaysTheBackendsBurstsAndTheControlsMoveThroughThem() {
        // The callback is called directly, as a controller's playFromSearch would arrive, with no
        // extras.
        session().onPlayFromSearch("technology", null)
        // The backend's answer for technology is expected to hold exactly three bursts.
        until("the queue") { service.exoPlayer.mediaItemCount == 3 }
        assertTrue(backend.requests().toString(), backend.requests().any { it.contains("search/keyword?q=technology") })
        val ids = (0 until 3).map { service.exoPlayer.getMediaItemAt(it).mediaId }
        // Only the part after the last ":::" is compared; for example, x:::b4 becomes b4.
        assertEquals(listOf("b1", "b4", "b8"), ids.map { it.substringAfterLast(":::") })
        assertEquals(ids[0], nowPlaying())
        // the queue is handed to the download service, head first
        val downloads = generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == MusicDownloadService::class.java.name }.toList()
        assertEquals(listOf(DownloadService.ACTION_REMOVE_ALL_DOWNLOADS, DownloadService.ACTION_ADD_DOWNLOAD), downloads.map { it.action })
        // The first burst's audio URL is the one queued for download.
        assertEquals(backend.baseUrl() + "/audio/b1.mp3", downloads[1].getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.uri.toString())
        // the playback notification is posted and keeps the service in the foreground; the content load reached the event endpoint
        until("the notification") { shadowOf(service).lastForegroundNotificationId == 0xb339 }
        // Waits for both the POST in the request log and its recorded body, since events() must
        // not be empty either.
        until("the content-load event") { backend.requests().any { it.startsWith("POST ai-router.example/event") } && backend.events().isNotEmpty() }
        // Queue item ids follow positions in the queue: 0 for the first burst, and 1 after one
        // skip.
        assertEquals(0L, controller.playbackState.activeQueueItemId)
        // The order matters: index 1 is the Like action, whose icon is compared further down.
        assertEquals(listOf("Rewind", "Like"), controller.playbackState.customActions.map { it.name.toString() })

        session().onSkipToNext()
        until("the next burst") { nowPlaying() == ids[1] }
        assertEquals(1L, controller.playbackState.activeQueueItemId)
        session().onSkipToPrevious()
        until("the previous burst") { nowPlaying() == ids[0] }

        session().onSeekTo(700)
        until("the seek") { controller.playbackState.position == 700L }
        session().onCustomAction("com.norvinia.mobile.services.music_service.RewindAction", null)
        // RewindAction is expected to bring the position back from 700 ms to 0.
        until("the rewind") { controller.playbackState.position == 0L }

        // The Like icon before the custom action; the wait only needs it to change, whatever it
        // changes to.
        val border = controller.playbackState.customActions[1].icon
        session().onCustomAction("com.norvinia.mobile.services.music_service.CustomAction", null)
        until("the favourite icon") { controller.playbackState.customActions[1].icon != border }

        session().onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        until("the repeat mode") { controller.repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL }
        // Jumps to the last queue item (index 2); with repeat-all on, the next skip wraps round to
        // index 0.
        session().onSkipToQueueItem(2)
        until("the selected burst") { nowPlaying() == ids[2] }
        session().onSkipToNext()
        until("the first burst again") { nowPlaying() == ids[0] }
        session().onPause()
        // onPause only clears playWhenReady, and onPlay sets it again; the queue stays as it was.
        until("the pause") { !service.exoPlayer.playWhenReady }
        session().onPlay()
        until("the play") { service.exoPlayer.playWhenReady }
    }

    @Test
    fun aStoppedPlayerIsPreparedAgainWhenTheNetworkComesBack() {
        session().onPlayFromSearch("weather", null)
        until("the queue") { service.exoPlayer.mediaItemCount > 0 }
        // After the stop the player is idle; the service's network callbacks are then fired by
        // hand through the shadow ConnectivityManager.
        session().onStop()
        until("the stop") { service.exoPlayer.playbackState == Player.STATE_IDLE }
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // A lost network must not start a new preparation; only onAvailable after a stop should.
        connectivity.networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Player.STATE_IDLE, service.exoPlayer.playbackState)
        // The same default network object the shadow reports is passed to each registered
        // callback.
        connectivity.networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        until("the new preparation") { service.exoPlayer.playbackState != Player.STATE_IDLE }
    }

    @Test
    fun aDestroyedServiceLeavesThePlayerAloneWhenTheNetworkComesBack() {
        session().onPlayFromSearch("weather", null)
        until("the queue") { service.exoPlayer.mediaItemCount > 0 }
        // Once the service is destroyed, a network coming back must leave the player idle.
        service.onDestroy()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        // There is no state to wait for, so the looper is idled ten times, about 200 ms of real
        // time, before asserting that no preparation happened.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(Player.STATE_IDLE, service.exoPlayer.playbackState)
    }

    /**
     * Binds through the binder registered in setUp; the browser can only be used once isConnected
     * holds, which until polls for.
     */
    private fun connect() = MediaBrowserCompat(app, ComponentName(app, MusicService::class.java), MediaBrowserCompat.ConnectionCallback(), null).apply {
        connect()
        until("the connection") { isConnected }
    }

    /**
     * subscribe delivers the children asynchronously. The callback stores the list and until polls
     * for it, so an empty list still ends the wait while null does not.
     */
    private fun MediaBrowserCompat.browse(parentId: String): List<MediaBrowserCompat.MediaItem> {
        var children: List<MediaBrowserCompat.MediaItem>? = null
        subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) { children = items }
        })
        until("the children of $parentId") { children != null }
        return children!!
    }

    /**
     * Matches whole request lines, so a TwoSecPlaying request is never counted as Playing.
     */
    private fun events(name: String) = backend.requests().count { it == "POST ai-router.example/event?logLevel=event&name=$name" }

    @Test
    fun aMediaBrowserBrowsesTheHomeSectionsAndPlaysOneByItsMediaId() {
        val browser = connect()
        assertEquals("root", browser.root)
        // SEARCH_SUPPORTED in the root extras tells media browser clients that the service accepts
        // playFromSearch.
        assertTrue(browser.extras!!.getBoolean("android.media.browse.SEARCH_SUPPORTED"))
        val children = browser.browse(browser.root)
        val technology = children.single { it.description.title == "Technology" }
        assertTrue(technology.isPlayable)
        // Home has eight children in all, and Technology is one of the playable ones.
        assertEquals(8, children.size)

        // Playing a browsed item by its media id fetches the category by name and queues its
        // bursts under plain ids.
        session().onPlayFromMediaId(technology.mediaId, null)
        until("the category's queue") { service.exoPlayer.mediaItemCount > 0 }
        assertTrue(backend.requests().any { it.startsWith("GET api.example/v2/topstories/category?category=Technology") })
        assertEquals(listOf("b4"), (0 until service.exoPlayer.mediaItemCount).map { service.exoPlayer.getMediaItemAt(it).mediaId })
        assertTrue(service.exoPlayer.playWhenReady)
        // tracked like a queue of the app's own: ten seconds write the listened row and log Playing
        play("the listened row") { listenedRows() == listOf("b4") }
        // The listened row and the Playing log are written separately, so the log gets its own
        // wait.
        until("the playing log") { events("Playing") == 1 }
    }

    @Test
    fun theAppsControllerPlaysABackendPlaylistAndTheFavouriteIsReported() {
        // runBlocking runs the suspending bursts call on the test thread; the search for business
        // is expected to return b1 and b7.
        val bursts = runBlocking { service.burstSource.bursts(Playlist.Request.Search("business")) }
        val player = service.burstPlayer
        player.play(bursts, null, true)
        // nowPlaying can hold a QueueItem that is not a MediaItem; as? gives null until a
        // MediaItem carrying b1 is current.
        until("the playlist") { (player.nowPlaying.value as? QueueItem.MediaItem)?.burst?.id == "b1" }
        assertEquals(listOf("b1", "b7"), player.playlists.value!!.bursts.map { it.id })
        // the app's controller hears the session's new metadata: a new media URI counts a play
        // (its controller is private: Robolectric's session server doesn't relay the session's metadata, so deliver it as the system does)
        val connection = service.mediaSessionConnection
        // mediaController is private in MediaSessionConnection and is set only once its connection
        // to the session is complete, hence the poll.
        val field = MediaSessionConnection::class.java.getDeclaredField("mediaController").apply { isAccessible = true }
        until("the app's controller") { field.get(connection) != null }
        val appController = field.get(connection) as MediaControllerCompat
        val b1 = MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "b1")
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, backend.baseUrl() + "/audio/b1.mp3").build()
        // The framework MediaController behind the compat wrapper; its shadow can fire
        // onMetadataChanged the way the system would.
        val heard = shadowOf(appController.mediaController as android.media.session.MediaController)
        heard.executeOnMetadataChanged(b1.mediaMetadata as android.media.MediaMetadata)
        // Counts requests to the play-count endpoint for b1's audio file.
        val counted = { backend.requests().count { it.contains("/audio/repo/play/") && it.contains("/b1.mp3") } }
        until("the play count") { counted() == 1 }
        assertEquals("b1", connection.nowPlaying.value.description.mediaId)
        // the same URI again (a metadata refresh) is not another play
        heard.executeOnMetadataChanged(MediaMetadataCompat.Builder(b1).putString(MediaMetadataCompat.METADATA_KEY_TITLE, "t").build().mediaMetadata as android.media.MediaMetadata)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The same media URI with only a title added is not counted again, even after about 400 ms
        // of idling.
        assertEquals(1, counted())
        // Read through the test's own controller, which sees the session state separately from the
        // app's controller.
        assertEquals(0L, controller.playbackState.activeQueueItemId)
        // play rather than until, since reaching STATE_PLAYING needs the player's clock to move
        // on.
        play("the session playing b1") { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
        player.next()
        until("the next burst") { (player.nowPlaying.value as? QueueItem.MediaItem)?.burst?.id == "b7" }
        assertEquals(1L, controller.playbackState.activeQueueItemId)

        session().onCustomAction("com.norvinia.mobile.services.music_service.CustomAction", null)
        // The event name travels in the URL's query; the body is checked separately below.
        until("the thumbs-up event") { backend.requests().contains("POST ai-router.example/event?logLevel=event&name=ThumbsUp") }
        // Its body (the name is in the URL) is the only event about b7: the plays reported were b1's.
        until("its body") { backend.events().any { it.asJsonObject["burstId"].asString == "b7" } }

        // removeAt returns the burst it took out; removing the head makes b7 current and leaves
        // one item in ExoPlayer.
        assertEquals("b1", player.removeAt(0)!!.id)
        until("the removal") { service.exoPlayer.mediaItemCount == 1 }
        assertEquals(listOf("b7"), player.playlists.value!!.bursts.map { it.id })
        assertEquals("b7", service.exoPlayer.currentMediaItem!!.mediaId)
    }

    /** Runs the player on Robolectric's clock, half a second a step, until [check] holds. */
    private fun play(what: String, check: () -> Boolean) {
        // Sixty steps of 500 ms give at most 30 s of player time, and each 50 ms sleep lets
        // network and database threads finish between steps.
        for (step in 0 until 60) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        throw AssertionError("timed out playing for $what; requests ${backend.requests()}")
    }

    private fun listenedRows(): List<String> {
        // The database file the app writes; a separate read-only connection sees only the rows the
        // app has committed.
        val file = app.getDatabasePath("com_norvinia_database")
        // (the app creates the database file on its first use, from another thread)
        return runCatching {
            // runCatching turns a missing file or table into an empty list, so a check can poll
            // before the database exists.
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT id FROM listenedBurst", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            }
        }.getOrDefault(emptyList())
    }

    @Test
    fun tenSecondsOfPlaybackLogPlayingAndWriteAListenedRow() {
        val bursts = runBlocking { service.burstSource.bursts(Playlist.Request.Search("business")) }
        service.burstPlayer.play(bursts, null, true)
        // Waits until playback has really begun, so the empty checks below happen after the start
        // and before ten seconds have played.
        play("the first seconds") { service.exoPlayer.isPlaying && service.exoPlayer.currentPosition > 0 }
        assertEquals(emptyList<String>(), listenedRows())
        assertEquals(0, events("Playing"))
        // ten seconds of playback: the one-off "Playing" log, the two-second logs and a listenedBurst row
        play("the listened row") { listenedRows() == listOf("b1") }
        until("the playing log") { events("Playing") == 1 }
        // At least four two-second logs within ten seconds; more can arrive because polling
        // overshoots the moment the row appears.
        assertTrue(events("TwoSecPlaying") >= 4)
        // paused, the clock runs on but nothing more is listened
        service.burstPlayer.togglePlayback()
        until("the pause") { !service.exoPlayer.isPlaying }
        val twoSec = events("TwoSecPlaying")
        // Five seconds of clock pass while paused, yet the two-second count must stay the same and
        // Playing must stay at one.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) }
        assertEquals(twoSec, events("TwoSecPlaying"))
        assertEquals(1, events("Playing"))
    }

    @Test
    fun aSessionSearchIsListenedLikedAndThenListedAsRecentlyPlayed() {
        // The search for city is expected to yield the single burst b2, played through the session
        // path.
        session().onPlayFromSearch("city", null)
        play("the listened row") { listenedRows() == listOf("b2") }
        until("the playing log") { events("Playing") == 1 }
        assertTrue(events("TwoSecPlaying") >= 4)
        // the session's like action reports the playing burst by its plain id
        session().onCustomAction("com.norvinia.mobile.services.music_service.CustomAction", null)
        until("the thumbs-up event") { events("ThumbsUp") == 1 }
        val eventRequests = { backend.requests().filter { it.startsWith("POST ai-router.example/event?") } }
        // Waits until every event request has its recorded body, so events() and the filtered
        // requests line up one to one.
        until("its body") { backend.events().size == eventRequests().size }
        // The two lists share their order, so the ThumbsUp request's position picks its body; for
        // example, if it is the fifth event request, events()[4] is read.
        assertEquals("b2", backend.events()[eventRequests().indexOf("POST ai-router.example/event?logLevel=event&name=ThumbsUp")].asJsonObject["burstId"].asString)
        // the car menu's "Recently played" asks the backend for it by name
        assertEquals(listOf("__RECENTLY_PLAYED__:::b2"), connect().browse("__RECENTLY_PLAYED__").map { it.mediaId })
        assertTrue(backend.requests().any { it.startsWith("GET api.example/v2/topstories/recentlyPlayed?") })
    }

    @Test
    fun anAdInsideAStreamIsResolvedAttachedAndReportedAtItsEnd() {
        val bursts = runBlocking { service.burstSource.bursts(Playlist.Request.Search("tyres")) }
        // The tyres search returns one burst, and its adUrl points at the ad endpoint.
        assertTrue(bursts.single().adUrl!!.startsWith("https://api.example/ads/b9?"))
        service.burstPlayer.play(bursts, null, true)
        // the stream's URL is resolved through the ad endpoint and the burst then carries its ad;
        // five seconds in, the ad's end point is reported to its pixel and to the event endpoint, two-second ad logs on the way
        play("the ad") { service.burstPlayer.adState.value.isInAd }
        // canSkip is already true as soon as the ad starts.
        assertTrue(service.burstPlayer.adState.value.canSkip)
        play("the ad's end pixel") { backend.requests().any { it.endsWith("/pixel/b9/end") } }
        play("the end of the ad") { !service.burstPlayer.adState.value.isInAd }
        assertTrue(backend.requests().any { it.startsWith("GET api.example/ads/b9?") })
        // The stream itself is then fetched from the direct host with downloadType=1.
        assertTrue(backend.requests().contains("GET direct/audio/b9.mp3?downloadType=1"))
        assertEquals("ad-b9", service.burstPlayer.observePlaylist().value!!.bursts.single().advertisement!!.adData!!.id)
        // A like reaches the queued burst, which keeps its ad.
        val observe = BrowserTree::class.java.getDeclaredField("observePlaylist").apply { isAccessible = true }.get(service.burstPlayer)
        val favourites = observe.javaClass.getDeclaredField("favoriteBurstStore").apply { isAccessible = true }.get(observe) as FavoriteBurstStore
        // Called with b9's details; the next wait expects the queued burst to report isFavorite
        // afterwards.
        runBlocking { favourites.isFavorite(FavoriteBurst("b9", "Winter tyres explained", "Road Report", 30000L)) }
        until("the liked burst") { service.burstPlayer.observePlaylist().value!!.bursts.single().isFavorite }
        // Updating the favourite must leave the burst's advertisement in place.
        assertEquals("ad-b9", service.burstPlayer.observePlaylist().value!!.bursts.single().advertisement!!.adData!!.id)
        // ?. lets bodies without an advertisementEvent field fall through as false instead of
        // throwing.
        until("the end event") { backend.events().any { it.asJsonObject["advertisementEvent"]?.asString?.contains("ad-b9") == true } }
        assertTrue(backend.requests().contains("POST ai-router.example/event?logLevel=event&name=TwoSecADPlaying"))
    }
}
