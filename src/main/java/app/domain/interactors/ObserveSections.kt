/*
 * Builds a live list of home sections. The feed is fetched once for the given configuration, and
 * the result is re-shaped whenever the play history, favorites or interest store emits. Each
 * section may gain history entries, has its recently-played and favorites items switched on or
 * off, is trimmed to a limit and loses inactive items. A section left empty is dropped, and a
 * failed fetch becomes a single Failure emission.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.Alignment
import app.analytics.event.AppDispatchers
import app.analytics.event.HistoryTab
import app.analytics.event.HomeSection
import app.analytics.event.PlayHistoryItem
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.analytics.event.SectionImage
import app.analytics.event.SectionItem
import app.analytics.event.SectionState
import app.domain.repository.FavoriteBurstStore
import app.domain.repository.FeedStore
import app.domain.repository.InterestStore
import app.domain.repository.ListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Observes the home sections, adding the play history to the history section and keeping
 * only the active items of each section.
 */
class ObserveSections(
    appDispatchers: AppDispatchers,
    private val sectionRepository: FeedStore,
    private val playHistoryStore: ListStore,
    private val favoriteBurstStore: FavoriteBurstStore,
    private val listenedBurstStore: InterestStore,
) : ObservableInteractor<ObserveSections.Params, Result<List<HomeSection>>>(
    appDispatchers
) {

    data class Params(
        val homeConfiguration: SectionState,
    )

    override suspend fun createObservable(params: Params): Flow<Result<List<HomeSection>>> {

        /**
         * The feed is searched once per call, not on each store change. combine emits only after
         * all three store flows have produced at least one value.
         */
        return when (val response = sectionRepository.searchFeed(params.homeConfiguration)) {
            is Result.Success ->
                combine(
                    playHistoryStore.observeItems(),
                    favoriteBurstStore.observeFavorites(),
                    listenedBurstStore.observeInterests()
                ) { historyItems, favorites, recently ->
                    val recentlyPlayedItems: List<PlayHistoryItem> = historyItems

                    Result.Success(
                        response.data.map { section ->
                            val sectionFromApi = if (section.contentType == HistoryTab.History) {
                                // Only a History section receives the play history, appended after
                                // the feed's own items, so those keep their order and count first
                                // toward the item limit.
                                section.withItems(section.items + recentlyPlayedItems.map {
                                    // Each history entry takes the containing section's width and
                                    // height ratios and an empty image URI when none is stored.
                                    // Its name goes in the later text slot only when it has no
                                    // vertical gradient.
                                    SectionItem(
                                        it.playlistId,
                                        it.name,
                                        SectionImage("", it.imageUrl?.uri ?: "", ""),
                                        "",
                                        it.request,
                                        true,
                                        it.shareUrl,
                                        section.widthRatio,
                                        section.heightRatio,
                                        it.verticalGradient,
                                        false,
                                        if (it.verticalGradient != null) null else it.name,
                                        Alignment.Left,
                                    )
                                })
                            } else {
                                section
                            }

                            sectionFromApi.withItems(
                                sectionFromApi.items.map {
                                    // Recently-played and favorites items are active only while
                                    // the interest or favorites store is non-empty; other items
                                    // keep their own flag.
                                    when (it.playlistRequest) {
                                        is Playlist.Request.RecentlyPlayed -> it.withActive(recently.isNotEmpty())
                                        is Playlist.Request.Favorites -> it.withActive(favorites.isNotEmpty())
                                        else -> it
                                    }
                                }
                            )
                                .run {
                                    withItems(items.take(maxNumberOfItems))
                                }
                                .run {
                                    // Filtering runs after trimming, so inactive items still use
                                    // slots: with a limit of 3 and items [inactive, b, c, d], take
                                    // keeps three and the filter leaves b and c. Sections left
                                    // with no items become null and are removed.
                                    withItems(items.filter { it.active })
                                }
                                .takeIf { it.items.isNotEmpty() }
                        }.filterNotNull()
                    )
                }

            is Result.Failure -> flowOf(Result.Failure(response.error))
        }
    }
}
