package app.media

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import app.analytics.event.ContentSource
import com.google.android.exoplayer2.Timeline

// Kotlin callers use MediaUtilsKt's Java statics as extensions; these forward to them.

/** The media ids of the timeline's windows in playback order (the window index is not needed). */
fun getMediaIds(timeline: Timeline, currentWindowIndex: Int): List<String> = MediaUtilsKt.getMediaIds(timeline, false)

fun ContentSource.getMimeType(): String = MediaUtilsKt.getMimeType(this)

fun MediaMetadataCompat.getMediaId(): String? = MediaUtilsKt.getMediaId(this)

val MediaMetadataCompat.id: String? get() = MediaUtilsKt.getMediaId(this)

fun MediaMetadataCompat.toMediaItem(mediaId: String?): MediaBrowserCompat.MediaItem = MediaUtilsKt.toMediaItem(this, mediaId)

fun MediaMetadataCompat.Builder.putLongIfNotNull(key: String, value: Long?): MediaMetadataCompat.Builder =
    MediaUtilsKt.putLongIfNotNull(this, key, value)
