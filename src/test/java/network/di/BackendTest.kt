/*
 * Builds the search API through the app's own OkHttp and Retrofit providers and checks two cases:
 * a keyword search that reaches StandInBackend, and a call to a server that never answers. The
 * BackendSetting system property names the address requests go to, so setUp starts the backend
 * before reading its baseUrl and setting the property. tearDown clears the property so later tests
 * do not inherit the address.
 */
package network.di

import app.analytics.event.AppBuildConfig
import app.analytics.event.AppConfiguration
import app.analytics.event.ServiceHomeConfiguration
import app.network.api.TopStoryService
import com.norvinia.data.network.models.TopStoryResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.backend.StandInBackend

/** The app's own OkHttp and Retrofit providers, pointed at the stand-in backend by the setting. */
class BackendTest {
    private val backend = StandInBackend()
    private lateinit var api: TopStoryService

    @Before
    fun setUp() {
        backend.start()
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl())
        val configuration = AppConfiguration("app-key", "token", "com.norvinia.mobile.albumart",
            AppBuildConfig("1.0", "device", "release"), ServiceHomeConfiguration.values()[0]) { "subscription-key" }
        val client = NorviniaOkHttpClientProvider({ listOf(BackendSetting()) }, { configuration }).get() as okhttp3.OkHttpClient
        api = NorviniaV2ApiProvider({ client }, { GsonProvider.InstanceHolder.instance.get() as com.google.gson.Gson }).get() as TopStoryService
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    /**
     * Passes the coroutine's continuation straight to searchKeyword and returns what that call
     * returns, either the response or the suspension marker, so the tests can call it as a plain
     * suspend function.
     */
    private suspend fun TopStoryService.search(q: String): TopStoryResponse =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { searchKeyword(q, "user-1", "app-key", "newsms", it) }

    @Test
    fun searchReachesTheBackendThroughTheSettingAndFiltersByKeyword() = runBlocking {
        val found = api.search("technology")
        val titles = found.bursts!!.map { it.title }
        assertEquals(3, titles.size)
        assertTrue(titles.contains("New battery chemistry doubles range"))
        val request = backend.requests().last()
        // The host in the log comes from the X-Original-Host header, so "api.example" shows the
        // request was meant for that host but was redirected to the backend's loopback address.
        assertTrue(request, request.startsWith("GET api.example/v2/search/keyword?q=technology"))
        assertTrue(api.search("nothing-like-this").bursts!!.isEmpty())
    }

    @Test
    fun aServerThatStopsAnsweringEndsTheCallInAFailure() {
        // Port 0 gives a free port, and nothing reads from or writes to this socket. The client
        // was built before this line, so the test relies on the setting being read on each call.
        java.net.ServerSocket(0).use { silent ->
            System.setProperty(BackendSetting.PROPERTY, "http://localhost:${silent.localPort}")
            // Runs on its own thread with a 60-second limit, so a call that hangs fails the test
            // instead of stalling it.
            val call = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Throwable?> { runCatching { runBlocking { api.search("technology") } }.exceptionOrNull() }
            assertTrue(call.get(60, java.util.concurrent.TimeUnit.SECONDS) is java.net.SocketTimeoutException)
        }
    }
}
