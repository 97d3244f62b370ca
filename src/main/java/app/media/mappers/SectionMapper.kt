/*
 * Turns a home section's items into playable media browser items, mapping them in parallel on the
 * IO dispatcher. An AsyncPersonal playlist request is first rebuilt as a Url request, and then the
 * caller's decorateUrl is applied to the URL. Items that end up with no URL are reported to the
 * error handler and dropped. Every other item becomes a description whose media id is the
 * decorated URL. It also gets the item name, an icon URI that falls back to a local placeholder,
 * and an optional group title hint taken from the section.
 */
package app.media.mappers

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import app.analytics.event.AppConfiguration
import app.analytics.event.AppDispatchers
import app.analytics.event.HomeSection
import app.analytics.event.ImageSource
import app.analytics.event.Playlist.Request
import app.domain.extensions.mapAsync
import app.interest.impl.ErrorHandler
import app.interest.impl.ValueProvider
import app.playback.ContextHolder
import image.ImageLoader
import app.ui.resourceIdToUri
import app.ui.toUri
import com.norvinia.mobile.R

class SectionMapper(
    private val context: Context,
    private val appDispatchers: AppDispatchers,
    private val appConfiguration: AppConfiguration,
    private val nonFatalExceptionLogger: ErrorHandler,
    private val requestSourceProvider: ValueProvider,
    private val environmentChecker: ContextHolder
) {

    /**
     * Returns one FLAG_PLAYABLE item for each section item that yields a URL, and drops the rest
     * in the final filterNotNull; decorateUrl is called only on non-null URLs.
     */
    suspend fun map(
        section: HomeSection,
        decorateUrl: (url: String) -> String
    ): List<MediaBrowserCompat.MediaItem> =
        section.items.mapAsync(appDispatchers.ioDispatcher) { item ->
            val originalRequest = item.playlistRequest
            // An AsyncPersonal request becomes a Url request that keeps its media name and the
            // item's share URL, so it reaches the URL branch below; other request variants pass
            // through unchanged.
            val request = when (originalRequest) {
                is Request.AsyncPersonal ->
                    Request.Url(
                        originalRequest.mediaName,
                        "https://api.example/v2/personal",
                        null,
                        false,
                        item.shareUrl,
                        null
                    )
                else -> originalRequest
            }
            // Only a Url request with a non-null url yields a playlist URL; any other variant
            // falls into the run block.
            val playlistUrl = (request as? Request.Url)?.url?.let(decorateUrl)
                ?: run {
                    // The error is logged rather than thrown, so one bad item does not fail the
                    // whole section; the message carries the request, the request source and the
                    // UI mode name.
                    nonFatalExceptionLogger.onError(
                        IllegalStateException(
                            "Wrong Playlist.Request: $request, RequestSource: ${requestSourceProvider.get()}, Environment: ${environmentChecker.uiModeTypeName()}"
                        )
                    )
                    // Null here removes the item in the filterNotNull at the end.
                    null
                }
            playlistUrl?.let {
                // The media id is the decorated playlist URL itself.
                MediaDescriptionCompat.Builder()
                    .setMediaId(playlistUrl)
                    .setTitle(item.name)
                    .setIconUri(
                        item.image.let { image ->
                            val imageUri = ImageSource.Remote(image.url)
                            // Used only when albumArtUriFor returns null for the remote image.
                            val errorUri = ImageSource.Local(
                                context.resourceIdToUri(R.drawable.image_placeholder).toString()
                            )
                            (ImageLoader.albumArtUriFor(
                                context,
                                imageUri,
                                appConfiguration.authorities
                            ) ?: errorUri).toUri()
                        }
                    )
                    .setExtras(
                        Bundle()
                            .apply {
                                // The group title hint is added only when the section asks for its
                                // title to be shown and the title is non-empty; otherwise the
                                // extras bundle stays empty.
                                if (section.showTitle && section.title.isNotEmpty()) {
                                    putString(
                                        "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                                        section.title
                                    )
                                }
                            }
                    )
                    .build()
                    .let { description ->
                        MediaBrowserCompat.MediaItem(
                            description,
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    }
            }
        }.filterNotNull()

    // Name of the device's current UI mode type, reported with a wrong request
    private fun ContextHolder.uiModeTypeName(): String {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Any mode type not listed, such as UI_MODE_TYPE_UNDEFINED, maps to "Different".
        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_NORMAL -> "UI_MODE_TYPE_NORMAL"
            Configuration.UI_MODE_TYPE_DESK -> "UI_MODE_TYPE_DESK"
            Configuration.UI_MODE_TYPE_CAR -> "UI_MODE_TYPE_CAR"
            Configuration.UI_MODE_TYPE_TELEVISION -> "UI_MODE_TYPE_TELEVISION"
            Configuration.UI_MODE_TYPE_APPLIANCE -> "UI_MODE_TYPE_APPLIANCE"
            Configuration.UI_MODE_TYPE_WATCH -> "UI_MODE_TYPE_WATCH"
            Configuration.UI_MODE_TYPE_VR_HEADSET -> "UI_MODE_TYPE_VR_HEADSET"
            else -> "Different"
        }
    }
}
