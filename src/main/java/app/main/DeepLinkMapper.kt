package app.main

import app.analytics.event.NavigationTarget
import app.analytics.event.Playlist
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * Reads the parts of a deep link: the path segment that follows a keyword, and category requests.
 */
class DeepLinkMapper @Inject constructor() {

    /** The non-empty segment right after [segment] in the url's path, e.g. "42" for /burst/42. */
    fun pathAfterSegment(url: HttpUrl, segment: String): String? {
        val segments = url.pathSegments
        val index = segments.indexOf(segment)
        if (index < 0) return null
        return segments.getOrNull(index + 1)?.takeIf { it.isNotEmpty() }
    }

    fun createCategory(category: String): Playlist.Request =
        Playlist.Request.Media(category, category, NavigationTarget.Category, false, null, null)
}
