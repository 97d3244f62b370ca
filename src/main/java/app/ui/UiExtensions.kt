// Kotlin top-level forms of the app.ui helpers that exist as Java statics in ViewExtensionsKt.
@file:JvmName("UiExtensions")

package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import app.analytics.event.Burst
import app.analytics.event.Coordinates
import app.analytics.event.FetchResult
import app.analytics.event.ImageSource
import app.analytics.event.LayoutStyle
import app.analytics.event.PlayHistoryItem
import app.analytics.event.Platform
import app.analytics.event.SectionState
import app.dialog.model.Alert
import app.playback.PlaybackController
import app.playback.StringResources
import app.playback.VoiceSettings

fun VoiceSettings.toPlayHistoryItem(isOneOff: Boolean): PlayHistoryItem =
    ViewExtensionsKt.toPlayHistoryItem(this, isOneOff)

fun FetchResult.toAlert(resourceProvider: StringResources): Alert =
    ViewExtensionsKt.toAlert(this, resourceProvider, null, 0)

fun ImageSource.toUri(): Uri = ViewExtensionsKt.toUri(this)

fun Platform.homeConfiguration(
    resourceProvider: StringResources,
    showMyInterestsForYouSettings: Boolean,
    layoutStyle: LayoutStyle
): SectionState = ViewExtensionsKt.homeConfiguration(this, resourceProvider, showMyInterestsForYouSettings, layoutStyle)

fun Float.dpToPx(context: Context): Int = ViewExtensionsKt.dpToPx(this, context)

fun Context.resourceIdToUri(resId: Int): Uri = ViewExtensionsKt.resourceIdToUri(this, resId)

fun <T, U> mapLiveData(source: LiveData<T>, mapFunction: (T) -> U): LiveData<U> =
    ViewExtensionsKt.mapLiveData(source, mapFunction)

fun SharedPreferences.getPreferenceValue(key: String, defValue: Any): Any? =
    ViewExtensionsKt.getPreferenceValue(this, key, defValue)

fun Location.toCoordinates(): Coordinates = ViewExtensionsKt.toCoordinates(this)

/** Fills the player with [items] and starts the one whose id is [title] (what Playlist.resolveTitle gives: the start burst). */
fun PlaybackController.showWithDefaults(items: List<Burst>, title: String?) =
    play(items, title, true)

/** The share text of a playlist: [source] fills <<NAME>>, [playlistContextName] (the share url) fills <<URL>>; null without a url. */
fun app.analytics.event.ShareTexts.formatPlaylistText(source: String?, playlistContextName: String?): String? =
    app.util.AppExtensionsKt.playlistText(this, source ?: "", playlistContextName)

/** True for a personal-playlist url that is not a settings one. */
val app.analytics.event.Playlist.Request.Url.isUserPersonalUrl: Boolean
    get() = app.util.AppExtensionsKt.isUserPersonalUrl(this)
