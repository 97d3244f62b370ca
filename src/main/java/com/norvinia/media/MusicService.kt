/*
 * Runs media playback as a browsable service. On creation it builds a media session, hands the
 * injected ExoPlayer to a MediaSessionConnector, and starts network, player-event and
 * notification-flag flows on the injected coroutine scope. Three of the four listen conditions,
 * and the favorite toggles from the session, report through onMediaStateChanged, which finds the
 * burst in the player's playlists and logs an analytics payload. The notification manager is built
 * lazily from the session token, so mediaSession must exist before playbackNotification is first
 * read. onDestroy cancels the collected jobs, unregisters the conditions, and then releases the
 * session and the player.
 */
package com.norvinia.media

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import app.dialog.observeNetworkState
import app.domain.interactors.AddListenedBurst
import app.analytics.event.AnalyticsEvent
import app.analytics.event.MediaState as UserAction
import app.media.BurstPlayer
import app.media.BurstSource
import app.media.FavoriteCustomAction
import app.media.ListenedMediaObserver
import app.media.ListenedMediaObserver.ListenCondition.TimeOf
import app.media.MediaNotificationManager
import app.media.MediaObserverListener
import app.media.RewindCustomAction
import app.media.SearchCallback
import app.media.TimelineNavigator
import app.media.player.events.PlayerEvent
import app.media.player.events.PlayerEventFlow
import app.media.notification.PlaybackNotificationController
import com.norvinia.media.session_connection.MediaSessionConnection
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.dialog.model.ConnectionState
import app.media.EventObserver
import app.media.saveListenedBurst
import app.media.onPlayedUri
import app.media.loadMediaItems
import kotlinx.coroutines.flow.callbackFlow
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements MediaObserverListener so that mediaSessionConnection can forward user actions here;
 * that reference is set in onCreate and cleared in onDestroy.
 */
class MusicService : MediaBrowserServiceCompat(), MediaObserverListener {

    @Inject
    lateinit var mediaSessionConnection: MediaSessionConnection

    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var musicPlaybackPreparer: SearchCallback

    @Inject
    lateinit var burstSource: BurstSource

    @Inject
    lateinit var burstRepository: AddListenedBurst

    @Inject
    lateinit var listenedMediaObserverFactory: ListenedMediaObserver.ObserverFactory

    @Inject
    lateinit var burstPlayer: BurstPlayer

    @Inject
    lateinit var playerEventFlow: PlayerEventFlow

    @Inject
    lateinit var playbackNotificationController: PlaybackNotificationController

    @Inject
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var notificationBuilderFactory: MediaNotificationManager.NotificationDependencies

    /**
     * Assigned in onCreate; playbackNotification and clearNotificationSession both read it, so
     * neither may run before onCreate.
     */
    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Kept only in memory for the service's lifetime; FavoriteCustomAction reads membership
     * through contains, so its state always follows this list.
     */
    private var favoriteBurstIds = mutableListOf<String>()

    /**
     * Holds every job launched in onCreate so that onDestroy can cancel each one and collection
     * stops with the service.
     */
    private val serviceJobs = mutableListOf<Job>()

    /**
     * Lazy so the factory and burstPlayer are injected before it is built; its first read is in
     * onCreate, after AndroidInjection.inject.
     */
    private val listenedMediaObserver by lazy { listenedMediaObserverFactory.createObserver(burstPlayer) }

    /**
     * Lazy because it needs mediaSession.sessionToken. If the notification flag was never on, the
     * first read may be the clearNotificationSession call in onDestroy, which builds it then.
     */
    val playbackNotification: MediaNotificationManager by lazy {
        notificationBuilderFactory.let { MediaNotificationManager(it.context, it.scope, it.imageDownloader, mediaSession.sessionToken, NotificationListener()) }
    }

    private val logTag = this::class.java.simpleName

    /**
     * The conditions are fields so that the same instances registered in onCreate can be removed
     * in onDestroy.
     */
    private val burstPlayingObserver = ListenedMediaObserver.ListenCondition.OneOff(
        TimeOf.Burst,
        10,
        { onMediaStateChanged(UserAction.Playing, it.id) }
    )

    private val twoSecPlayingObserver = ListenedMediaObserver.ListenCondition.Periodical(0L,
        TimeOf.Burst,
        2,
        { onMediaStateChanged(UserAction.TwoSecPlaying, it.id) }
    )

    private val twoSecAdPlayingObserver = ListenedMediaObserver.ListenCondition.Periodical(0L,
        TimeOf.Advertisement,
        2,
        { onMediaStateChanged(UserAction.TwoSecADPlaying, it.id) }
    )

    /**
     * Unlike the other conditions, this one persists the burst through saveListenedBurst on a new
     * coroutine instead of logging analytics.
     */
    private val burstTotalObserver = ListenedMediaObserver.ListenCondition.Periodical(0L,
        TimeOf.Total,
        10,
        { burst ->
            scope.launch {
                saveListenedBurst(burst)
            }
        }
    )

    /**
     * Ensures startForeground runs only for the first ongoing notification; it is reset when the
     * notification is cancelled.
     */
    private var isForeground = false

    /**
     * The launched job is not awaited; let turns the result into Unit to match the listener's
     * return type.
     */
    override fun onMediaListened(burstId: String) = scope.launch {
        burstSource.onPlayedUri(burstId)
    }.let { Unit }

    override fun onMediaStateChanged(userAction: UserAction, burstId: String) {
        scope.launch {
            // Suspends until playlists emits a non-null playlist that contains burstId, so logging
            // waits for the matching playlist to appear.
            val playlist = burstPlayer.playlists
                .filterNotNull()
                .first { playlist -> playlist.bursts.any { it.id == burstId } }
            // Cannot miss, because the playlist was chosen for containing this id.
            val burst = playlist.bursts.first { it.id == burstId }
            // Position, title and duration are read when the coroutine reaches this point, after
            // the lookup, not when the condition fired.
            val payload = AnalyticsEvent.UserEvent.EventPayload(
                burst,
                playlist,
                burstPlayer.playerState.value.isPlaying,
                burstPlayer.position(),
                burstPlayer.title(),
                burstPlayer.duration()
            )
            burstSource.logger.openShelfItem(userAction, payload)
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Allow everyone to browse the children for now
        val extras = Bundle().apply {
            // Tells browsing clients that this service accepts search queries.
            putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
        }
        // Every client gets the same root id, which later arrives in onLoadChildren as parentId.
        return BrowserRoot("root", extras)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Detaching lets sendResult be called later from the coroutine; returning without either a
        // result or a detach is an error for the framework.
        result.detach()
        scope.launch {
            burstSource.loadMediaItems(parentId) { result.sendResult(it.toMutableList()) }
        }
    }

    fun clearNotificationSession() {
        playbackNotification.setPlayer(null)
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()

        // Get an intent for the activity
        val intent = packageManager?.getLaunchIntentForPackage(packageName)
        // Null when the package has no launch intent, in which case the session has no activity to
        // open.
        val pendingIntent = intent?.let { PendingIntent.getActivity(this, 0, it, 0) }

        // Create a new session
        mediaSession = MediaSessionCompat(this, logTag).apply {
            val extras = Bundle().apply {
                putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", true)
                putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", true)
            }
            setExtras(extras)
            setSessionActivity(pendingIntent)
            // The session must be active for controllers and media buttons to reach it.
            isActive = true
        }
        MediaControllerCompat(this, mediaSession)
        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        // ExoPlayer will manage the MediaSession
        MediaSessionConnector(mediaSession).apply {
            setPlayer(exoPlayer)
            setPlaybackPreparer(musicPlaybackPreparer)
            setQueueNavigator(TimelineNavigator(mediaSession))
            // The favorite action reads state through favoriteBurstIds::contains and reports
            // toggles to onFavoriteChangeAction, so the list stays the single record of favorites.
            setCustomActionProviders(
                RewindCustomAction(),
                FavoriteCustomAction(favoriteBurstIds::contains, ::onFavoriteChangeAction)
            )
        }
        mediaSessionConnection.userActionCallback = this

        // Maps each connectivity state to a Boolean; only ConnectionState.Connected counts as
        // connected.
        serviceJobs += callbackFlow<ConnectionState> { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).observeNetworkState(this) }
            .onEach { onNetworkState(it == ConnectionState.Connected) }
            .launchIn(scope)

        listenedMediaObserver.run {
            addObserver(burstPlayingObserver)
            addObserver(twoSecAdPlayingObserver)
            addObserver(twoSecPlayingObserver)
            addObserver(burstTotalObserver)
        }

        // Attaches the notification at start if the flag is already on.
        if (playbackNotificationController.enabled.value) {
            playbackNotification.setPlayer(exoPlayer)
        }

        // The cast gives EventObserver the suspend function type that onEach expects.
        serviceJobs += playerEventFlow()
            .onEach(EventObserver(this, null) as suspend (PlayerEvent) -> Unit)
            .launchIn(scope)

        // Later changes to the flag attach or detach the notification through onNotificationFlag.
        serviceJobs += playbackNotificationController.enabled
            .onEach { onNotificationFlag(it) }
            .launchIn(scope)
    }

    private fun onNetworkState(isConnected: Boolean) {
        // Re-prepare a player that went idle while the network was unavailable
        if (isConnected && exoPlayer.playbackState == Player.STATE_IDLE) {
            exoPlayer.prepare()
        }
    }


    private fun onNotificationFlag(enabled: Boolean) {
        if (enabled) {
            playbackNotification.setPlayer(exoPlayer)
        } else {
            clearNotificationSession()
        }
    }

    private fun onFavoriteChangeAction(burstId: String) {
        // Toggles membership: a present id is removed and logged as ThumbsDown; an absent id is
        // added and logged as ThumbsUp, so two presses on "b1" return the list to its start.
        if (favoriteBurstIds.contains(burstId)) {
            favoriteBurstIds.remove(burstId)
            onMediaStateChanged(UserAction.ThumbsDown, burstId)
        } else {
            favoriteBurstIds.add(burstId)
            onMediaStateChanged(UserAction.ThumbsUp, burstId)
        }
    }

    override fun onDestroy() {
        // Cancels every job before clearing the list, so no collection outlives the service.
        serviceJobs.forEach { it.cancel() }
        serviceJobs.clear()
        // release runs only after every condition has been removed.
        listenedMediaObserver.run {
            removeObserver(burstPlayingObserver)
            removeObserver(twoSecAdPlayingObserver)
            removeObserver(twoSecPlayingObserver)
            removeObserver(burstTotalObserver)
            release()
        }
        clearNotificationSession()
        mediaSession.release()
        // Passing true resets the player as well as stopping it.
        exoPlayer.stop(true)
        // Stops mediaSessionConnection from calling back into the destroyed service.
        mediaSessionConnection.userActionCallback = null
    }

    /**
     * Removing the task stops playback and detaches the notification, but the service itself is
     * not destroyed here.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop(true)
        clearNotificationSession()
    }

    inner class NotificationListener : PlayerNotificationManager.NotificationListener {

        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // Only ongoing notifications promote the service, and only once until the next
            // cancellation.
            if (ongoing && !isForeground) {
                // Starts the service explicitly so that the startForeground call below applies to
                // a started service.
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, this@MusicService.javaClass)
                )
                startForeground(notificationId, notification)
                isForeground = true
            }
        }

        /**
         * Any cancellation, whether by the user or not, ends foreground state, removes the
         * notification and stops the service.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopForeground(true)
            isForeground = false
            stopSelf()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
