/*
 * Resolves media browser ids into lists of bursts and turns them into MediaMetadataCompat and
 * browsable media items for a media session. Ids are segments joined by ":::". toBurstsIdPair and
 * burstMediaItems build a Playlist.Request from those segments, and bursts runs it through
 * getPlaylist. Fetch failures are not thrown: reportError maps them to a BurstError.Reason posted
 * on mediaSessionConnection.musicServiceError, and the caller gets an empty list.
 */
package app.media

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import app.ui.mapper.ItemMapper
import app.domain.extensions.mapAsync
import app.interest.impl.ItemActionsView
import app.interest.impl.UuidGenerator
import app.domain.interactors.GetPlaylist
import app.domain.interactors.GetSections
import app.domain.interactors.NotifyPlayedUri
import app.domain.interactors.RegisterUser
import app.analytics.event.AppConfiguration
import app.analytics.event.Burst
import app.analytics.event.FetchResult
import app.analytics.event.HomeSection
import app.analytics.event.NavigationTarget
import app.analytics.event.Playlist
import app.analytics.event.LocationState.LocationFailureReason as Rejection
import app.analytics.event.Result
import app.analytics.event.SectionItem
import app.analytics.event.SectionState
import app.analytics.event.ServiceHomeConfiguration
import app.media.mappers.MediaItemFactory
import app.media.mappers.MediaItemToMediaMetadataMapper
import app.media.mappers.SectionMapper
import com.norvinia.media.session_connection.MediaSessionConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BurstSource(
    appConfiguration: AppConfiguration,
    @JvmField val scope: CoroutineScope,
    val getPlaylist: GetPlaylist,
    private val burstToMediaItem: ItemMapper,
    private val mediaItemToMediaMetadataCompat: MediaItemToMediaMetadataMapper,
    val logger: ItemActionsView,
    private val mediaSessionConnection: MediaSessionConnection,
    val notifyPlayedUri: NotifyPlayedUri,
    val topMenuCategoryToMediaItem: MediaItemFactory,
    val uuidProvider: UuidGenerator,
    private val getSections: GetSections,
    registerUser: RegisterUser,
    val sectionToMediaItem: SectionMapper
) : BurstError {

    @JvmField val searchQueryStore = SearchQueryStore()

    // Home-section playlists are browsed by URL: "__URL_MEDIA_ID__:::<url>" (see toBurstsIdPair).
    fun urlMediaId(url: String) = "__URL_MEDIA_ID__:::$url"

    /**
     * Computed once at construction, so every getSections call in sections and logSection uses
     * this same state.
     */
    private val sectionState: SectionState =
        when (appConfiguration.serviceHomeConfiguration) {
            ServiceHomeConfiguration.Shown -> SectionState.Shown.INSTANCE
            ServiceHomeConfiguration.Dismissed -> SectionState.Dismissed.INSTANCE
        }

    /**
     * Each burst is mapped to a media item synchronously, then all of them are converted to
     * metadata with icons through mapAsync.
     */
    internal suspend fun toMediaMetadataList(bursts: List<Burst>): List<MediaMetadataCompat> =
        bursts
            .map(burstToMediaItem::map)
            .mapAsync(
                mediaItemToMediaMetadataCompat.map(
                    withIcon = true
                ))

    /**
     * An id containing the URL marker becomes a URL request. Any other id is requested as a
     * category whose name and id are both the media id.
     */
    suspend fun burstMediaItems(
        mediaId: String,
        parentId: String
    ): List<MediaBrowserCompat.MediaItem> =
        if (mediaId.contains("__URL_MEDIA_ID__")) {
            // Only the second segment is used as the URL, so at least one ":::" must follow the
            // marker, and anything after a further ":::" is dropped.
            mediaId.split(":::")
                .let { Playlist.Request.Url("media", it[1], null, false, null, null) }
        } else {
            Playlist.Request.Media(
                mediaId,
                mediaId,
                NavigationTarget.Category,
                false,
                null,
                null
            )

        }.let { toMediaMetadataList(bursts(it)) }
            .map { mediaMetadata ->
                val actualMediaId = mediaMetadata.getMediaId()
                // Items are re-identified under their parent so toBurstsIdPair can resolve them
                // later, e.g. parent "news" and item "42" give "news:::42". Metadata without an id
                // gets a null id.
                val hierarchical = if (actualMediaId == null) null else "$parentId:::$actualMediaId"
                mediaMetadata.toMediaItem(hierarchical)
            }

    suspend fun bursts(
        request: Playlist.Request
    ): List<Burst> = when (val result = getPlaylist.single(GetPlaylist.Params(request = request, playerSessionId = uuidProvider.generateUuid()))) {
        is Result.Success -> {
            val playlist = result.data
            // An empty weather/traffic playlist is still returned, but NoBurstsForLocation is
            // posted first.
            if (playlist.bursts.isEmpty() && request is Playlist.Request.WeatherTraffic) {
                mediaSessionConnection.musicServiceError.post(BurstError.Reason.NoBurstsForLocation)
            }
            playlist.bursts
        }
        is Result.Failure -> {
            // The failure becomes an empty list, so callers can tell it apart from an empty
            // playlist only through the posted error.
            reportError(result.error)
            emptyList()
        }
    }

    /**
     * The request and the returned id depend on parentId. Recently played fetches a fixed category
     * and keeps mediaId. The category marker fetches the mediaId category and returns null. Any
     * other parent is itself the category, and mediaId is returned.
     */
    suspend fun burstsWithId(mediaId: String, parentId: String): Pair<List<Burst>, String?> {
        val request = when {
            parentId == "__RECENTLY_PLAYED__" -> Playlist.Request.Media("Recently Played", "Recently Played", NavigationTarget.Category, false, null, null)
            parentId == "__CATEGORY_MEDIA_ID__" -> Playlist.Request.Media(mediaId, mediaId, NavigationTarget.Category, false, null, null)
            else -> Playlist.Request.Media(parentId, parentId, NavigationTarget.Category, false, null, null)
        }
        return bursts(request) to when {
            parentId == "__RECENTLY_PLAYED__" -> mediaId
            parentId == "__CATEGORY_MEDIA_ID__" -> null
            else -> mediaId
        }
    }

    /**
     * IO errors become ConnectionError, rejections map to permission or GPS reasons, and every
     * other FetchResult becomes HttpError.
     */
    internal fun reportError(error: FetchResult) {
        val reason = when (error) {
            is FetchResult.IoError -> BurstError.Reason.ConnectionError
            is FetchResult.Rejected -> when (error.reason) {
                Rejection.NoGpsPermissions -> BurstError.Reason.NoLocationPermission
                Rejection.GpsInactive -> BurstError.Reason.GpsDisabled
            }
            else -> BurstError.Reason.HttpError
        }
        mediaSessionConnection.musicServiceError.post(reason)
    }

    /**
     * Logs the section index, title and item position of the first home-section item whose request
     * is a URL request for this url. Nothing is logged if sections fail to load or no item
     * matches.
     */
    internal suspend fun logSection(url: String) {
        sectionSectionItemPairs()
            ?.firstOrNull { it.second.playlistRequest.let { it as? Playlist.Request.Url }?.url == url }
            ?.let { (section, item) ->
                logger.showMessage(section.index, section.title, section.items.indexOf(item))
            }
    }

    private suspend fun search(mediaId: String, term: String): Pair<List<Burst>, String?> =
        bursts(Playlist.Request.Search(term)) to mediaId

    /**
     * Flattens all sections into (section, item) pairs in order. Returns null on failure without
     * reporting the error.
     */
    private suspend fun sectionSectionItemPairs(): List<Pair<HomeSection, SectionItem>>? =
        getSections(sectionState).let { result -> (result as? Result.Success)?.data }
            ?.let { homeSections ->
                homeSections.fold(mutableListOf<Pair<HomeSection, SectionItem>>()) { pairs, section ->
                    pairs.apply { addAll(section.items.map { Pair(section,it) }) }
                }
            }

    /**
     * Unlike sectionSectionItemPairs, a failure here is reported before an empty list is returned.
     */
    internal suspend fun sections(): List<HomeSection> {
        return when (val result = getSections(sectionState)) {
            is Result.Success -> result.data
            is Result.Failure -> {
                reportError(result.error)
                return emptyList()
            }
        }
    }

    private suspend fun traffic(mediaId: String) =
        bursts(Playlist.Request.WeatherTraffic("")) to mediaId

    /**
     * The url serves as both request arguments. The returned id is whatever the caller passes,
     * possibly null.
     */
    private suspend fun url(mediaId: String?, url: String) =
        bursts(Playlist.Request.Url(url, url, null, false, null, null)) to mediaId

    // Media ids are segments joined by ":::"; the first segment selects where the bursts come from.
    internal suspend fun toBurstsIdPair(mediaId: String?): Pair<List<Burst>, String?>? = when {
        mediaId == null -> null
        mediaId.split(":::").size == 2 && mediaId.split(":::")[0] == "__TRAFFIC_MEDIA_ID__" -> traffic(mediaId.split(":::")[1])
        mediaId.split(":::").size == 2 && mediaId.split(":::")[0] == "__URL_MEDIA_ID__" -> url(null, mediaId.split(":::")[1])
        // Any other two-segment id reads "<parentId>:::<mediaId>". For example,
        // "__CATEGORY_MEDIA_ID__:::sports" fetches the sports category and pairs it with null.
        mediaId.split(":::").size == 2 -> burstsWithId(mediaId.split(":::")[1], mediaId.split(":::")[0])
        // Search ids read "__SEARCH_MEDIA_ID__:::<term>:::<mediaId>". The term is searched, and
        // the third segment is returned as the id.
        mediaId.split(":::").size == 3 && mediaId.split(":::")[0] == "__SEARCH_MEDIA_ID__" -> search(mediaId.split(":::")[2], mediaId.split(":::")[1])
        // Three-segment URL ids carry the item id third, and that id is returned with the URL's
        // bursts. Ids of any other shape give null.
        mediaId.split(":::").size == 3 && mediaId.split(":::")[0] == "__URL_MEDIA_ID__" -> url(mediaId.split(":::")[2], mediaId.split(":::")[1])
        else -> null
    }
}
