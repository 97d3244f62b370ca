/*
 * Builds the app's dependency graph (AppComponent) against a local StandInBackend server and sends
 * play requests through its PlayRequestHandler. Results are judged by the playback states the
 * handler emits, the burst ids the playback controller's playlist holds, and the request lines the
 * server logged. setUp starts the server, puts its address in BackendSetting's system property,
 * runs the app's startup on the main looper and grants location permission before building the
 * component; tearDown clears the property, stops the server and fails on any uncaught error.
 * Background work is awaited by waitFor, which idles the main looper in a loop while offering GPS
 * fixes.
 */
package app.playback

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.analytics.event.FavoriteBurst
import app.analytics.event.ListenedBurst
import app.analytics.event.NavDestination
import app.analytics.event.NavigationTarget
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.di.AppComponent
import app.dialog.model.PlaybackState
import app.domain.repository.isFavorite
import app.domain.repository.upsertBurst
import com.norvinia.app.Norvinia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.domain.repository.getUserSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import network.di.BackendSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import standin.backend.StandInBackend

/** Issue 5: play requests through the app's own graph (AppComponent) to the stand-in backend and the player. */
@RunWith(RobolectricTestRunner::class)
class PlayPipelineTest {
    /**
     * A fresh server per test instance, so the request log each test counts starts empty.
     */
    private val backend = StandInBackend()
    /**
     * Filled by the default uncaught-exception handler installed in setUp and checked empty in
     * tearDown.
     */
    private val uncaught = mutableListOf<Throwable>()
    private lateinit var application: Norvinia
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        // Started first: baseUrl is read from it on the next lines.
        backend.start()
        com.norvinia.media.DeviceDecoder.install()
        // Points the app's backend setting at the local server.
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl())
        // Mixpanel's handler would end the test JVM on an uncaught coroutine error: record them instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        application = RuntimeEnvironment.getApplication() as Norvinia
        // The app's start binds MusicService; Robolectric answers with no binder, which MediaBrowser can't take.
        try { idle() } catch (e: NullPointerException) { }
        // Weather requests need a location: with the permission granted, the fixes simulated in
        // waitFor reach the app.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        component = AppComponent(application, null)
    }

    @After
    fun tearDown() {
        // Cleared so the address does not remain set for later tests in the same JVM.
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
        // Checked after close, so the server is stopped even when this assertion fails.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds; a GPS fix is offered meanwhile. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A wall-clock deadline of 10 s; the looper idling does not advance it.
        val end = System.currentTimeMillis() + 10000
        val locations = shadowOf(application.getSystemService(LocationManager::class.java))
        while (!condition()) {
            // The same fix on every pass, stamped with the current time so each one is fresh.
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4; time = System.currentTimeMillis() })
            idle()
            // The timeout message lists every request the server saw, to show how far the flow
            // got.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what; requests ${backend.requests()}")
            // Gives network and database threads time to make progress before the next check.
            Thread.sleep(20)
        }
    }

    /** Hands [request] to the app's PlayRequestHandler and returns its states once a result came. */
    private fun play(request: Playlist.Request, until: (List<PlaybackState>) -> Boolean = { s -> s.any { it !is PlaybackState.PlayerStateLoading } }): List<PlaybackState> {
        // Every state the handler emits for this call, in order; callers mostly take the last.
        val states = mutableListOf<PlaybackState>()
        val handler = component.playRequestHandler.get()
        // Collection starts on the main dispatcher before the request is handed over, and the idle
        // below lets the collector subscribe, so no early state is missed.
        val collecting = handler.requests.onEach { states += it }.launchIn(CoroutineScope(Dispatchers.Main))
        idle()
        handler.handle(PlayRequest(request, true, NavDestination.Player, "session-" + request.title, null, 0))
        // By default waits until some state other than loading arrives, e.g. an AdStateHolder or a
        // PlayerStateError.
        waitFor("result of $request") { until(states) }
        // Cancelled so later plays do not append to this call's list.
        collecting.cancel()
        return states
    }

    /**
     * A category request that uses the name as both title and id, e.g. "Business".
     */
    private fun category(name: String) = Playlist.Request.Media(name, name, NavigationTarget.Category, false, null, null)

    /**
     * Null until a playlist has been loaded.
     */
    private fun queue() = component.playbackController.get().observePlaylist().value?.bursts?.map { it.id }

    @Test
    fun everyRequestTypeBecomesAPlayingQueueFromTheCatalogue() {
        // These calls store b6 and b8 as favourites and record b7 as listened, which the expected
        // queues rely on: Favorites gives b8, b6 and RecentlyPlayed gives b7.
        runBlocking {
            component.favoriteBurstStore.get().isFavorite(FavoriteBurst("b6", "Ring road", "Road Report", 24000L))
            component.favoriteBurstStore.get().isFavorite(FavoriteBurst("b8", "Museum", "Arts Hour", 44000L))
            component.interestStore.get().upsertBurst(ListenedBurst("b7", "Rates", "Daily Ledger", 39000L, ZonedDateTime.now()))
        }
        val expected = listOf(
            // Listened bursts (b7) leave playlists, not search results; a playlist heard entirely keeps its first two.
            category("Top Stories") to listOf("b1", "b2", "b3", "b4", "b5", "b6", "b8", "b9"),
            category("Business") to listOf("b1"),
            category("Personalized List") to listOf("b1", "b2", "b3", "b4", "b5", "b6", "b8", "b9"),
            Playlist.Request.Search("technology") to listOf("b1", "b4", "b8"),
            Playlist.Request.VoiceSearch("snow") to listOf("b5"),
            Playlist.Request.Url("Sports", "https://api.example/v2/topstories/category?category=Sports", null, false, null, "3") to listOf("b3"),
            // An empty url playlist falls back to the top stories.
            Playlist.Request.Url("None", "https://api.example/v2/topstories/category?category=None", null, false, null, "9") to listOf("b1", "b2", "b3", "b4", "b5", "b6", "b8", "b9"),
            Playlist.Request.FromBurstId("b3", "Burst", null) to listOf("b3"),
            Playlist.Request.FromBurstIds(listOf("b2", "b5"), "Two", "b2") to listOf("b2", "b5"),
            Playlist.Request.Favorites("Favourites") to listOf("b8", "b6"),
            Playlist.Request.RecentlyPlayed("Recently played") to listOf("b7"),
            Playlist.Request.UserGenerated("snow", null, 2) to listOf("b5"),
            Playlist.Request.Source("12", null, 2) to listOf("b2"),
            Playlist.Request.Account("Metro Radio", null, 2) to listOf("b2", "b6"),
            Playlist.Request.SourceId(14) to listOf("b4"),
            Playlist.Request.ShowId(103) to listOf("b3"),
            Playlist.Request.WeatherTraffic("Weather") to listOf("b5", "b6"),
        )
        // Requests run one after another on the same component; each replaces the controller's
        // queue, which is compared after its result.
        for ((request, ids) in expected) {
            val result = play(request).last()
            // A successful load ends with an AdStateHolder; an error state here fails with the
            // request and state in the message.
            assertTrue("$request: $result", result is PlaybackState.AdStateHolder)
            assertEquals(request.toString(), ids, queue())
        }
        // A source's playlist is titled by the source's name, as the backend names its query.
        play(Playlist.Request.Source("17", null, 2))
        // The title is read from the controller right after play returned its result.
        assertEquals("Arts Hour", component.playbackController.get().observePlaylist().value?.title)
    }

    @Test
    fun aFirstWeatherRequestWithNoStoredLocationPlaysTheFreshFix() {
        // This test stores no location, so the only location is the GPS fix waitFor keeps
        // simulating; the queue matches the weather queue in the first test.
        play(Playlist.Request.WeatherTraffic("Weather"))
        assertEquals(listOf("b5", "b6"), queue())
    }

    @Test
    fun asyncPersonalPollsUntilDoneAndLoadsMoreWhenOneOfItsLastTwoPlays() {
        // Both counters recount the server's log each time they are called.
        val loads = { backend.requests().count { it.startsWith("GET api.example/v2/personal?") } }
        val polls = { backend.requests().count { it.startsWith("GET api.example/v2/personal/async/") } }
        val interest = { key: String -> runBlocking { component.toggleKeyword.get().invoke(app.domain.interactors.ToggleKeyword.Params(key, false)) } }
        interest("technology")
        // Waits for the exact queue rather than the first non-loading state, since polling fills
        // it in over several pages.
        play(Playlist.Request.AsyncPersonal("Personalized List", false, null, "personal")) { queue() == listOf("b1", "b4", "b8") }
        // The first poll's page [b1, b4] ends at the playing b1: more was asked for at once, without the intro.
        waitFor("all queries done") { loads() == 2 && polls() == 4 }
        // The follow-up load is the last personal request, and it asks for no intro.
        assertTrue(backend.requests().last { it.startsWith("GET api.example/v2/personal?") }.contains("addIntro=false"))
        assertEquals(listOf("b1", "b4", "b8"), queue())
        // With a new interest there is more: playing b4, one of the last two, asks again and b6 joins the queue's end.
        interest("traffic")
        // In the queue b1, b4, b8 the last two are b4 and b8, so playing index 1 (b4) triggers a
        // third load.
        component.playbackController.get().playAt(1)
        waitFor("the grown queue") { queue() == listOf("b1", "b4", "b8", "b6") }
        assertEquals(3, loads())
        // Growing the queue keeps the AsyncPersonal request as the playlist's request.
        assertTrue(component.playbackController.get().observePlaylist().value.request is Playlist.Request.AsyncPersonal)
        // b1 is not near the end: no more is asked for.
        component.playbackController.get().playAt(0)
        // No condition to wait for here: about 20 idles with 20 ms sleeps give any load time to
        // show up before the count is checked.
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals(3, loads())
    }

    @Test
    fun emptySearchGivesNoResultsAndAServerErrorAnAlert() {
        // The search dialog's wiring (SearchDialogFragment) on the app's view model and handler.
        val search = app.search_dialog.SearchViewModel_Factory(component.appDispatchers, component.itemActionsView,
            component.navigationEvents, component.uuidGenerator, component.playRequestHandler).get() as app.search_dialog.SearchViewModel
        // A search that matches nothing in the catalogue.
        val request = PlayRequest(Playlist.Request.Search("zebra crossing"), false, NavDestination.Player, "search", null, 16)
        search.playRequestHandler.handle(request)
        // Feeds this request's states from the handler into the view model's loading step, running
        // in the view model's own scope.
        app.assistant.dialog.FilteredFlow(search.playRequestHandler.requests, request)
            .onEach { app.search_dialog.LoadDataContinuation(search, request, null).invoke(it, kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}) }.launchIn(search)
        // The view model reports NoResults for the empty search.
        waitFor("no results") { search.configurationEvents.value is com.norvinia.base.custom_views.SpeechDialogView.Configuration.NoResults }

        // From here that endpoint answers with an error, which maps to the HTTP error text below.
        backend.fail("GET /v2/topstories/category")
        val error = play(category("Sports")).last()
        assertTrue("$error", error is PlaybackState.PlayerStateError)
        val alert = app.ui.ViewExtensionsKt.toAlert((error as PlaybackState.PlayerStateError).repositoryError, component.stringResources.get(), null, 2)
        assertEquals(application.getString(com.norvinia.mobile.R.string.repositoryerror_http), alert.message)
        // No server at all is a connection error.
        backend.close()
        // With the server closed the request cannot connect, giving the connection error text
        // instead.
        val offline = play(category("Sports")).last() as PlaybackState.PlayerStateError
        assertEquals(application.getString(com.norvinia.mobile.R.string.repositoryerror_connection),
            app.ui.ViewExtensionsKt.toAlert(offline.repositoryError, component.stringResources.get(), null, 2).message)
    }

    @Test
    fun startupRefreshesRegisterOnFirstNeedAndKeepTheSettings() = runBlocking {
        // Two refreshes in a row both succeed, but registration happens once: the user id from the
        // first is kept.
        assertTrue(component.refreshInterestSettings.get().invoke() is app.analytics.event.Result.Success)
        assertTrue(component.refreshInterestSettings.get().invoke() is app.analytics.event.Result.Success)
        assertEquals(1, backend.requests().count { it.startsWith("POST api.example/v2/users/register") })
        val userId = component.settingsStore.get().getUserId()
        // Each refresh fetches that user's preferences, so two such requests.
        assertEquals(2, backend.requests().count { it == "GET api.example/v2/user/preferences?userId=$userId" })

        // topic images asked for before any settings load are loaded then
        assertEquals(7, component.getPreferenceImages.get().invoke().size)
        // Loads the app settings, whose share templates and filters are read back below.
        assertTrue(component.refreshAppSettings.get().invoke() is app.analytics.event.Result.Success)
        val texts = component.getAppSettingsUseCase.get().invoke()
        assertEquals("Listen to <<NAME>> on Norvinia: <<URL>>", texts.burst)
        assertEquals("Listen to the <<NAME>> playlist on Norvinia: <<URL>>", texts.playlist)
        assertEquals(7, component.itemStore.get().getFilters().size)
        // The topic images are fetched from the server's direct image path.
        assertTrue(backend.requests().toString(), backend.requests().any { it == "GET direct/images/category_Local_News.png" })

        component.refreshUserPersonal.get().invoke()
        // Refreshing the personal playlist sends the stored user id in the personal request.
        assertTrue(backend.requests().last().startsWith("GET api.example/v2/personal?userId=$userId"))
    }

    @Test
    fun playCountsAdsWithTheirPixelsEventsAndPopularTags() {
        play(category("Technology"))
        // Reporting b4 as played sends a play count request carrying the device id and the burst's
        // file name.
        runBlocking { component.notifyPlayedUri.get().invoke(app.domain.interactors.NotifyPlayedUri.Params("b4")) }
        // the play is counted under this installation's device id
        val deviceId = component.settingsStore.get().getDeviceId()
        assertTrue(backend.requests().any { it.startsWith("GET api.example/audio/repo/play/$deviceId/") && it.contains("/b4.mp3") })
        play(category("Recently Played"))
        // The play just counted makes b4 the only recently played burst.
        assertEquals(listOf("b4"), queue())

        runBlocking {
            val hls = app.analytics.event.HlsWithAdStream("https://api.example/ads/b4")
            // The ad stream URL resolves to the server's own audio file for b4.
            assertEquals(backend.baseUrl() + "/audio/b4.mp3", component.getAdvertisementUrl.get().invoke(hls))
            val ad = (component.profileStore.get().getUserSettings(hls) as app.analytics.event.Result.Success).data.advertisement!!
            // A one-burst playlist built from the controller's current first burst, to attach to
            // the ad event.
            val playlist = Playlist("Recently Played", listOf(component.playbackController.get().getBurstAt(0)), category("Recently Played"), "session", true, null)
            // Posting the ad's first reporting entry fires its start pixel, checked next.
            component.postAdvertisementEvent.get().invoke(app.domain.interactors.PostAdvertisementEvent.Params(
                ad, ad.adData!!.reportingData[0], 0L, playlist, playlist.bursts[0], true, null, null))
            assertTrue(backend.requests().any { it.startsWith("GET ") && it.endsWith("/pixel/b4/start") })
            // The ai-router host gets the playlist views and the ad event, each under the registered user.
            assertTrue(backend.requests().last().startsWith("POST ai-router.example/event"))
            val events = backend.events().map { it.asJsonObject }
            // Three events: the views of the Technology and Recently Played playlists, then the ad
            // event on the Recently Played playlist.
            assertEquals(listOf("Technology", "Recently Played", "Recently Played"), events.map { it["playlistName"].asString })
            assertTrue(events.all { it["userId"].asString == component.settingsStore.get().getUserId() })
            // The ad event carries the ad's JSON with the id ad-b4.
            assertTrue(events.last()["advertisementEvent"].asString.contains("\"id\": \"ad-b4\""))

            // The raw voice search call posts the spoken query and reads a playlist back.
            assertEquals(listOf("Snow expected across the north tonight"), component.voiceSearchEndpoint.get().search("u1", "snow".toByteArray()).bursts!!.map { it.title })
            // Popular tags refresh, then the first two stored entries are the tags technology and
            // markets.
            assertTrue(component.refreshPopularTags.get().invoke() is app.analytics.event.Result.Success)
            assertEquals(listOf("technology", "markets"), component.profileStore.get().observeUsers().first().take(2).map { it.name })
        }
    }
}
