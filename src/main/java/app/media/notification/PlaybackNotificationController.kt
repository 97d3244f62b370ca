package app.media.notification

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the playback notification is shown; MusicService attaches or clears the notification
 * as the flag changes. On by default.
 */
class PlaybackNotificationController(initiallyEnabled: Boolean = true) {
    val enabled = MutableStateFlow(initiallyEnabled)

    /** The same flag, under the name the Java observers read. */
    @JvmField
    val notificationEnabled = enabled

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}
