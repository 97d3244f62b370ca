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
import app.common.network.observeNetworkState
import app.domain.interactors.AddListenedBurst
import app.analytics.event.AnalyticsEvent
import app.domain.model.UserAction
import app.media.BurstPlayer
import app.media.BurstSource
import app.media.FavoriteCustomAction
import app.media.ListenedMediaObserver
import app.media.ListenedMediaObserver.Trigger.TimeOf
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
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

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

    private lateinit var mediaSession: MediaSessionCompat

    private var favoriteBurstIds = mutableListOf<String>()

    private val listenedMediaObserver by lazy { listenedMediaObserverFactory.createObserver(burstPlayer) }

    /**
     * Lazy because mediaSession is only assigned in onCreate. The first access must come after the
     * session is created, or the lateinit read throws.
     */
    val playbackNotification: MediaNotificationManager by lazy {
        notificationBuilderFactory.create(mediaSession.sessionToken, NotificationListener())
    }

    private val logTag = this::class.java.simpleName

    /**
     * Fires once, at the tenth second of burst time, and reports the burst as played.
     */
    private val burstPlayingObserver = ListenedMediaObserver.Trigger.OneOff(
        type = TimeOf.Burst,
        atSecond = 10,
        method = { onMediaStateChanged(UserAction.Playing, it.id) }
    )

    private val twoSecPlayingObserver = ListenedMediaObserver.Trigger.Periodical(
        type = TimeOf.Burst,
        everySecond = 2,
        method = { onMediaStateChanged(UserAction.TwoSecPlaying, it.id) }
    )

    private val twoSecAdPlayingObserver = ListenedMediaObserver.Trigger.Periodical(
        type = TimeOf.Advertisement,
        everySecond = 2,
        method = { onMediaStateChanged(UserAction.TwoSecADPlaying, it.id) }
    )

    /**
     * Every ten seconds of total playback time, the burst is recorded through the repository on
     * the service scope.
     */
    private val burstTotalObserver = ListenedMediaObserver.Trigger.Periodical(
        type = TimeOf.Total,
        everySecond = 10,
        method = { burst ->
            scope.launch {
                burstRepository.doWork(burst)
            }
        }
    )

    private var isForeground = false

    /**
     * The Job is discarded, so this override returns Unit as the interface expects.
     */
    override fun onMediaListened(burstId: String) = burstSource.scope.launch {
        burstSource.notifyPlayedUri(burstId)
    }.let { Unit }

    override fun onMediaStateChanged(userAction: UserAction, burstId: String) {
        scope.launch {
            // Suspends until an emitted playlist contains this burst. The coroutine keeps waiting
            // for as long as no playlist contains it.
            val playlist = burstPlayer.playlists
                .filterNotNull()
                .first { playlist -> playlist.bursts.any { it.id == burstId } }
            // This cannot fail, because the playlist was selected for containing this id.
            val burst = playlist.bursts.first { it.id == burstId }
            val payload = AnalyticsEvent.UserEvent.EventPayload(
                burst = burst,
                channel = playlist,
                position = burstPlayer.position(),
                isPlaying = burstPlayer.playerState.value.isPlaying,
                title = burstPlayer.title(),
                duration = burstPlayer.duration()
            )
            burstSource.logger.logUserAction(userAction, payload)
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Allow everyone to browse the children for now
        val extras = Bundle().apply {
            // Tells browser clients that this service accepts search queries.
            putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
        }
        return BrowserRoot("root", extras)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The result must be detached before returning, so that sendResult can be called later
        // from the coroutine.
        result.detach()
        burstSource.scope.launch {
            burstSource.getPlaylist(parentId, result::sendResult)
        }
    }

    fun clearNotificationSession() {
        playbackNotification.notificationManager.setPlayer(null)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate() so every injected field is set before any lazy
        // property or callback below reads it.
        AndroidInjection.inject(this)
        super.onCreate()

        // Get an intent for the activity
        val intent = packageManager?.getLaunchIntentForPackage(packageName)
        // When the package has no launch intent, this is null and the session gets no activity.
        val pendingIntent = intent?.let { PendingIntent.getActivity(this, 0, it, 0) }

        // Create a new session
        mediaSession = MediaSessionCompat(this, logTag).apply {
            val extras = Bundle().apply {
                // These keys make car media UIs keep space for the skip buttons even when those
                // actions are currently unavailable.
                putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", true)
                putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", true)
            }
            setExtras(extras)
            setSessionActivity(pendingIntent)
            isActive = true
        }
        MediaControllerCompat(this, mediaSession)
        // Browser clients connect through this token, so it has to be set during onCreate.
        sessionToken = mediaSession.sessionToken

        // ExoPlayer will manage the MediaSession
        MediaSessionConnector(mediaSession).apply {
            setPlayer(exoPlayer)
            setPlaybackPreparer(musicPlaybackPreparer)
            setQueueNavigator(TimelineNavigator(mediaSession))
            setCustomActionProviders(
                RewindCustomAction(),
                FavoriteCustomAction(favoriteBurstIds::contains, ::onFavoriteChangeAction)
            )
        }
        mediaSessionConnection.setUserActionCallback(this)

        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .observeNetworkState(Dispatchers.Default)
            .onEach { onNetworkState(it) }
            .launchIn(scope)

        // Triggers are attached here and detached in onDestroy. The same instances must be used
        // for both.
        listenedMediaObserver.run {
            attach(burstPlayingObserver)
            attach(twoSecAdPlayingObserver)
            attach(twoSecPlayingObserver)
            attach(burstTotalObserver)
        }

        // The notification is attached with the flag's current value. Later changes are handled by
        // onNotificationFlag.
        if (playbackNotificationController.enabled.value) {
            playbackNotification.attach(exoPlayer)
        }

        playerEventFlow.events()
            .onEach { onPlayerEvent(it) }
            .launchIn(scope)

        playbackNotificationController.enabled
            .onEach { onNotificationFlag(it) }
            .launchIn(scope)
    }

    private fun onNetworkState(isConnected: Boolean) {
        // Re-prepare a player that went idle while the network was unavailable
        if (isConnected && exoPlayer.playbackState == Player.STATE_IDLE) {
            exoPlayer.prepare()
        }
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        burstSource.onPlayerEvent(event)
    }

    private fun onNotificationFlag(enabled: Boolean) {
        if (enabled) {
            playbackNotification.attach(exoPlayer)
        } else {
            clearNotificationSession()
        }
    }

    private fun onFavoriteChangeAction(burstId: String) {
        // Toggles membership and reports ThumbsDown when removing or ThumbsUp when adding.
        // Favorites live only in memory for this service instance.
        if (favoriteBurstIds.contains(burstId)) {
            favoriteBurstIds.remove(burstId)
            onMediaStateChanged(UserAction.ThumbsDown, burstId)
        } else {
            favoriteBurstIds.add(burstId)
            onMediaStateChanged(UserAction.ThumbsUp, burstId)
        }
    }

    override fun onDestroy() {
        // The triggers are detached before the observer is released.
        listenedMediaObserver.run {
            detach(burstPlayingObserver)
            detach(twoSecAdPlayingObserver)
            detach(twoSecPlayingObserver)
            detach(burstTotalObserver)
            release()
        }
        mediaSession.release()
        exoPlayer.stop(true)
        mediaSessionConnection.setUserActionCallback(null)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop(true)
        clearNotificationSession()
    }

    inner class NotificationListener : PlayerNotificationManager.NotificationListener {

        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // The guard keeps startForeground from running again on every ongoing notification
            // update. The service is started first so it keeps running after clients unbind.
            if (ongoing && !isForeground) {
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, this@MusicService.javaClass)
                )
                startForeground(notificationId, notification)
                isForeground = true
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Cancelling the notification drops foreground state and stops the service. The flag
            // is reset so the next ongoing notification promotes it again.
            stopForeground(true)
            isForeground = false
            stopSelf()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
