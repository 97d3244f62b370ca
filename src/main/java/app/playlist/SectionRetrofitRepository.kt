package app.playlist

import app.domain.repository.*
import app.network.api.*
import app.analytics.event.Alignment
import app.analytics.event.BuildType
import app.analytics.event.HomeSection
import app.analytics.event.Playlist
import app.analytics.event.Result as SearchOutcome
import app.analytics.event.Result.Failure as SearchFailure
import app.analytics.event.Result.Success as SearchSuccess
import app.analytics.event.SectionImage
import app.analytics.event.SectionItem
import app.analytics.event.SectionState
import app.burst.mapping.SortOrderComparator
import app.burst.mapping.UserPreferencesWrapper
import app.data.retrofit.RetrofitRunner
import app.domain.repository.FeedStore
import app.interest.impl.Mapper
import app.interest.impl.SectionSource
import app.network.api.MediaService
import app.network.api.SettingsService
import app.network.api.TopStoryService
import app.section.response.ItemResponseToSectionItem
import app.section.response.SectionsResponseToSections
import com.norvinia.data.network.models.PlaylistsResponse
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Resolves home sections for a SectionState. SdkSection states go to the playlists endpoint, and
 * every other state goes to the settings endpoint. Each path first checks its own in-memory holder
 * and stores only successful data, so a failed request is retried on the next call.
 */
class SectionRetrofitRepository(
    private val norviniaApi: MediaService,
    private val norviniaV2Api: TopStoryService,
    private val norviniaStorageApi: SettingsService,
    private val retrofitRunner: RetrofitRunner,
    private val sectionResponseToSection: SectionsResponseToSections,
    private val itemResponseToSectionItem: ItemResponseToSectionItem,
    private val playlistResponseToPlaylistInfoMapper: UserPreferencesWrapper,
    private val buildTypeProvider: SectionSource,
    private val sectionCache: TypeNameResolver,
    private val playlistsResponseCache: PlaylistsHolder
) : FeedStore {

    /**
     * Continuation-passing entry point required by FeedStore. It hands the continuation to
     * suspending, which runs the suspend overload below.
     */
    override fun searchFeed(state: SectionState, continuation: Continuation<in SearchOutcome<out List<HomeSection>>>): Any? =
        continuation.suspending { searchFeed(state) }

    /**
     * The suspend overload compiles to a JVM method taking the state plus a Continuation, the same
     * shape as the override above. Renaming it avoids a signature clash.
     */
    @JvmName("searchFeedSuspend")
    suspend fun searchFeed(sectionState: SectionState): SearchOutcome<List<HomeSection>> =
        when (sectionState) {
            is SectionState.SdkSection -> playlists(sectionState)
            else -> mobileHomeSettings(sectionState)
        }

    /**
     * Builds sections from the settings endpoint. The cache key is resolveTypeName(sectionState),
     * and the same key is used for both the lookup and the store below.
     */
    private suspend fun mobileHomeSettings(sectionState: SectionState): SearchOutcome<List<HomeSection>> {
        // On a hit, no request is made. The stored lists already contain their fetched items, so
        // nothing is re-fetched.
        val sections = sectionCache.itemsByKey[sectionCache.resolveTypeName(sectionState)]
        if (sections != null) {
            return SearchSuccess(sections)
        }

        // The endpoint name depends on the state. For Hidden it also depends on the build type:
        // Staging and Debug share one name and Release uses another. A state with no matching
        // branch throws, and the throw happens inside the block given to the runner.
        val response = retrofitRunner.executeForResponseWithDefaults(sectionResponseToSection) {
            val sectionName = when (sectionState) {
                is SectionState.Shown -> "mobileHomeSettingsAuto_V01"
                is SectionState.Dismissed -> "mobileHomeSettingsAutomotive_V01"
                is SectionState.Hidden -> when (buildTypeProvider.getSection()) {
                    BuildType.Staging -> "mobileHomeSettingsDEV_V07"
                    BuildType.Release -> "mobileHomeSettings_V07"
                    BuildType.Debug -> "mobileHomeSettingsDEV_V07"
                }
                is SectionState.SdkSection -> throw IllegalStateException("For the SDK we should use playlists endpoint.")
                else -> throw IllegalStateException("Unknown section state $sectionState")
            }

            // Staging builds send the current local time along with the settings request.
            val skip = if (buildTypeProvider.getSection() == BuildType.Staging) {
                // The pattern gives local time to the second, with no zone and no fractional
                // seconds.
                LocalDateTime
                    .now()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            } else {
                // Staging is the only build type that sends a timestamp; all other build types
                // pass null here.
                null
            }

            norviniaStorageApi.fetchSections(sectionName, skip)

        }

        // Sections are filled one after another, and each section with an itemsUrl costs an extra
        // request. A failed item request only empties that section's items; it does not fail the
        // whole result.
        val result: SearchOutcome<List<HomeSection>> = when (response) {
            is SearchSuccess -> SearchSuccess(response.data.map { section -> supplySectionItems(section) })
            is SearchFailure -> response
        }

        // Only a success is written to the cache, and the written value is the filled-in list.
        when (result) {
            is SearchSuccess -> sectionCache.itemsByKey[sectionCache.resolveTypeName(sectionState)] = result.data
            is SearchFailure -> Unit
        }
        return result
    }

    /**
     * Builds sections for the SDK from the playlists endpoint. The mapper is defined first because
     * both the cached path and the network path use it.
     */
    private suspend fun playlists(sdkSection: SectionState.SdkSection): SearchOutcome<List<HomeSection>> {
        val mapper =
            object : Mapper<List<PlaylistsResponse>, List<HomeSection>> {
                // groupBy keeps keys in first-appearance order, and each group becomes one section
                // whose index is its position. For example, responses with sections A, B, A give
                // section A at index 0 with two items and section B at index 1 with one item.
                override fun map(responses: List<PlaylistsResponse>): List<HomeSection> {
                    val homeSection = mutableListOf<HomeSection>()

                    responses
                        .groupBy { it.section }
                        .toList()
                        .forEachIndexed { index, group ->
                            val itemList = group.second
                            val itemName = group.first

                            // Matching the constructor order used in supplySectionItems, each
                            // section gets: title set to the group key, showTitle and showButton
                            // true, widthRatio 0.4, heightRatio 0.25, no itemsUrl, and
                            // maxNumberOfItems set to Int.MAX_VALUE.
                            homeSection.add(
                                HomeSection(
                                    index,
                                    null,
                                    itemName,
                                    true,
                                    sdkSection.sectionType,
                                    itemList.map {
                                        // Each item uses the thumbnail for all three image slots.
                                        // The playlist name is used for both the title and the
                                        // request name.
                                        SectionItem(
                                            it.playlistId.toString() ?: it.playlistName,
                                            it.playlistName,
                                            SectionImage(it.image.thumbnail, it.image.thumbnail, it.image.thumbnail),
                                            it.description,
                                            Playlist.Request.Url(
                                                it.playlistName,
                                                // Any userId already in the URL is replaced by the current user's.
                                                it.url.toHttpUrl().newBuilder()
                                                    .removeAllQueryParameters("userId")
                                                    .addQueryParameter(
                                                        "userId",
                                                        playlistResponseToPlaylistInfoMapper.userPreferences.userId()
                                                    )
                                                    .build()
                                                    .toUrl()
                                                    .toString(),
                                                it.playlistName,
                                                true,
                                                null,
                                                it.playlistId.toString()
                                            ),
                                            true,
                                            null,
                                            0.4,
                                            0.25,
                                            null,
                                            null,
                                            it.playlistName,
                                            Alignment.Left
                                        )
                                    },
                                    null,
                                    true,
                                    sdkSection.buttonText,
                                    0.4,
                                    0.25,
                                    null,
                                    null,
                                    Int.MAX_VALUE
                                )
                            )
                        }

                    // additionalSections are merged in and the combined list is sorted by
                    // SortOrderComparator. sortedWith is stable, so ties keep this order:
                    // additional sections first, then the playlist groups.
                    return (sdkSection.additionalSections + homeSection).sortedWith(SortOrderComparator())
                }
            }

        // The holder keeps the raw responses, not mapped sections. Mapping runs again on every
        // call, so the userId read during mapping is current each time.
        val cached = playlistsResponseCache.playlists
        if (cached != null) {
            return SearchSuccess(mapper.map(cached))
        }

        // cachePlaylistInfo is handed to the runner together with the mapper. It stores the raw
        // list so that later calls take the branch above.
        return retrofitRunner.executeForResponse(mapper, ::cachePlaylistInfo) {
            norviniaV2Api.fetchPlaylists(true)
        }
    }

    /**
     * Overwrites any previously held list.
     */
    private suspend fun cachePlaylistInfo(playlists: List<PlaylistsResponse>) {
        playlistsResponseCache.playlists = playlists
    }

    /**
     * Fetches one section's items and converts each one using the section's ratios. A failure
     * gives an empty list and the error is dropped.
     */
    private suspend fun sectionItems(sectionItemUrl: String, widthRatio: Double?, heightRatio: Double?): List<SectionItem> =
        when(val result = retrofitRunner.executeForResponse { norviniaApi.fetchItems(sectionItemUrl) }) {
            is SearchSuccess -> result.data.map { response ->
                itemResponseToSectionItem.toSectionItem(response, widthRatio, heightRatio)
            }
            is SearchFailure -> emptyList()
        }

    /**
     * A section without an itemsUrl is returned unchanged. Otherwise a copy is made with the
     * fetched items, and all other fields are carried over in constructor order.
     */
    private suspend fun supplySectionItems(section: HomeSection): HomeSection =
        section.itemsUrl?.let {
            section.run { HomeSection(index, sectionId, title, showTitle, sectionType, sectionItems(it, widthRatio, heightRatio), subtitle, showButton, buttonText, widthRatio, heightRatio, contentType, itemsUrl, maxNumberOfItems) }
        } ?: section
}
