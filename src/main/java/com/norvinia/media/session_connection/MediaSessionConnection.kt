/*
 * Binds to a media browser service and mirrors its session into observable state. connect() starts
 * the binding. When it connects, a media controller is built and a controller callback is
 * registered that writes into playbackState, nowPlaying and isPlaying. sendCommand relies on that
 * controller, so it must only run after onConnected. Before that, the lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.norvinia.media.session_connection

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import app.media.BurstError
import app.media.MediaObserverListener
import app.media.PlayerListener
import app.playback.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow

class MediaSessionConnection {
    val musicServiceError = SingleLiveEvent<BurstError.Reason>()
    val playbackState = MutableStateFlow(EMPTY_PLAYBACK_STATE)
    val nowPlaying = MutableStateFlow(NOTHING_PLAYING)
    val isPlaying = MutableStateFlow(false)
    val nowPlayingTags = MutableStateFlow(listOf<String>())

    private lateinit var mediaController: MediaControllerCompat
    private lateinit var mediaControllerCallback: MediaControllerCallback
    var userActionCallback: MediaObserverListener? = null
    var exoPlayerCallback: PlayerListener? = null

    /**
     * The connection callback is created before mediaBrowser exists. It reads mediaBrowser only
     * later, in onConnected.
     */
    constructor(context: Context, serviceName: ComponentName) {
        mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)

        mediaBrowser = MediaBrowserCompat(
                context,
                serviceName,
                mediaBrowserConnectionCallback, null
        )
    }

    fun connect() {
        mediaBrowser.connect()
    }

    fun onTimelineChanged(timeline: List<String>){
        nowPlayingTags.value = timeline
    }

    private val mediaBrowserConnectionCallback: MediaBrowserConnectionCallback
    private val mediaBrowser: MediaBrowserCompat

    fun sendCommand(
            command: String,
            parameters: Bundle?,
            resultCallback: ((Int, Bundle?) -> Unit)? = null
    ) {
        // Handler() binds to the calling thread's Looper. sendCommand therefore needs a Looper
        // thread, and results arrive on it.
        val resultReceiver = object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                resultCallback?.invoke(resultCode, resultData)
            }
        }

        mediaController.sendCommand(command, parameters, resultReceiver)
    }

    inner class MediaBrowserConnectionCallback(private val context: Context) :
            MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaController = MediaControllerCompat(
                    context,
                    mediaBrowser.sessionToken
            ).apply {
                // The flows are passed by reference, so the callback's updates appear here. The
                // two listener fields are assigned once at connect time.
                mediaControllerCallback = MediaControllerCallback(this@MediaBrowserConnectionCallback, this@MediaSessionConnection.playbackState, nowPlaying, isPlaying).apply {
                    userActionCallback = this@MediaSessionConnection.userActionCallback
                    musicServiceError = this@MediaSessionConnection.musicServiceError
                }
                // This overwrites any exoPlayerCallback set before the connection completed.
                exoPlayerCallback = mediaControllerCallback
                registerCallback(mediaControllerCallback, Handler())
            }
        }
    }

}
