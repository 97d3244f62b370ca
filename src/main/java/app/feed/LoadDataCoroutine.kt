/*
 * Loads feed sections and turns them into list rows for the screen. The passed-in arguments only
 * build the query; each value the sections flow emits is handled in turn. A success stores the raw
 * sections and posts a freshly mapped row list to items, replacing what was there. A failure posts
 * either an alert or the raw error. Loading is posted false on every emitted result, whichever
 * kind it is.
 */
package app.feed

import app.analytics.event.HomeSection
import app.analytics.event.LayoutStyle
import app.analytics.event.Result
import app.domain.interactors.ObserveSections
import app.feed.vertical.HorizontalCarouselItem
import app.feed.vertical.Theme
import app.ui.homeConfiguration
import app.ui.toAlert
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.collect

// Coroutine for "loadData"
internal suspend fun FeedViewModel.loadData(arguments: FeedFragment.Arguments) {
    // postValue lets the flag be set from whatever thread runs this coroutine; it stays true until
    // the first result arrives.
    loading.postValue(true)
    val observeSectionsParams =
        arguments.configuration.homeConfiguration(
            resourceProvider,
            arguments.showMyPlaylists,
            arguments.sectionType
        )
    // collect suspends for as long as the flow keeps emitting, so every later emission rebuilds
    // the whole row list.
    observeSections(ObserveSections.Params(observeSectionsParams)).collect { result ->
        when (result) {
            is Result.Success -> {
                val homeSections = result.data
                // sections keeps only the fetched sections; the optional info row added below is
                // never stored here.
                sections = homeSections
                loading.postValue(false)
                // The view model's own arguments decide the extra sections, theme and error handling
                val sectionList =
                    listOfNotNull(
                        if (this.arguments.showPlaylistInformation) {
                            // The info row is built with LayoutStyle.Single and an empty item
                            // list, so it takes the single-item branch below and always comes
                            // first. When the flag is off, listOfNotNull drops the null, and
                            // sectionList is just homeSections.
                            HomeSection(
                                0,
                                null,
                                resourceProvider.getString(R.string.feed_playlists_info),
                                true,
                                LayoutStyle.Single,
                                emptyList(),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0
                            )
                        } else null
                    ) + homeSections

                items.postValue(
                    sectionList.map { section ->
                        val theme = when (this.arguments.theme) {
                            FeedFragment.Theme.Light -> Theme.Light
                            FeedFragment.Theme.Dark -> Theme.Dark
                            null -> null
                        }
                        // These refs wrap this view model and are created anew for each section;
                        // the casts give them the function types the carousel item expects.
                        @Suppress("UNCHECKED_CAST") val playableItemRef = PlayableItemRef(this) as (app.playback.VoiceSettings) -> Unit
                        val buttonClickRef = ButtonClickRef(this)
                        @Suppress("UNCHECKED_CAST") val longClickRef = LongClickRef(this) as (app.feed.menu.LongClickValue) -> Unit
                        // All five layout styles end in sectionToListSection.map with the same
                        // section, theme and button ref; only the item rows differ.
                        when (section.sectionType) {
                            LayoutStyle.Single ->
                                sectionToListSection.map(
                                    section,
                                    sectionToListSection.singleItemsMapper.map(section, theme),
                                    theme,
                                    buttonClickRef
                                )
                            LayoutStyle.Grid ->
                                sectionToListSection.map(
                                    section,
                                    sectionToListSection.gridItemsMapper.map(section, theme),
                                    theme,
                                    buttonClickRef
                                )
                            // The whole carousel becomes a single row whose id hashes the title
                            // joined with the index. For example, title "News" with index 2 hashes
                            // "News2", and title "A" with index 11 and title "A1" with index 1
                            // both hash "A11".
                            LayoutStyle.Horizontal ->
                                sectionToListSection.map(
                                    section,
                                    listOf(
                                        HorizontalCarouselItem(
                                            (section.title + section.index).hashCode().toLong(),
                                            sectionToListSection.horizontalCarouselHolder.horizontalItemsMapper.map(section, true, theme),
                                            playableItemRef,
                                            longClickRef
                                        )
                                    ),
                                    theme,
                                    buttonClickRef
                                )
                            // Unlike the single and grid mappers, the vertical mapper receives no
                            // theme.
                            LayoutStyle.Vertical ->
                                sectionToListSection.map(
                                    section,
                                    sectionToListSection.verticalItemsMapper.map(section),
                                    theme,
                                    buttonClickRef
                                )
                            // Rounded carousels use the same id scheme as horizontal ones, but
                            // their item mapper is given no theme.
                            LayoutStyle.RoundedHorizontal ->
                                sectionToListSection.map(
                                    section,
                                    listOf(
                                        HorizontalCarouselItem(
                                            (section.title + section.index).hashCode().toLong(),
                                            sectionToListSection.roundedCarouselMapper.roundedItemsMapper.map(section, true),
                                            playableItemRef,
                                            longClickRef
                                        )
                                    ),
                                    theme,
                                    buttonClickRef
                                )
                        }
                    }
                )
            }
            is Result.Failure -> {
                val error = result.error
                loading.postValue(false)
                // When errors are handled here, the user sees an alert through events; otherwise
                // the raw error goes to repositoryErrors for someone else to handle.
                if (this.arguments.shouldHandleErrors) {
                    events.postValue(error.toAlert(resourceProvider))
                } else {
                    repositoryErrors.postValue(error)
                }
            }
        }
    }
}
