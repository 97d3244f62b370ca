/*
 * Drives the search screen by publishing configuration objects for the toolbar, text field and
 * keyword chips through LiveData, which the view observes. Construction fills the toolbar and text
 * field state at once. It also launches a coroutine that rebuilds the keyword chips each time the
 * popular-tags flow emits. User actions leave as events: tapping the title posts a navigation
 * event, submitting text posts a PlayRequest for a search playlist, and submissions and focus
 * changes are logged. refresh reloads popular tags and sets focusState to true until
 * refreshPopularTags returns.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.domain.interactors.GetUserUseCase as ObservePopularTags
import app.domain.interactors.RefreshPopularTags
import app.analytics.event.AnalyticsEvent.SearchInteraction.SearchInteractionType
import app.analytics.event.AppDispatchers
import app.analytics.event.NavDestination
import app.analytics.event.UiEvent as NavigationEvent
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist as PlaylistRequest
import app.analytics.event.ViewBase
import app.interest.impl.ItemActionsView
import app.interest.impl.UuidGenerator
import com.norvinia.base.custom_views.AppToolbar.ToolbarConfiguration
import com.norvinia.base.custom_views.ToolbarConfiguration
import com.norvinia.base.custom_views.AppToolbar.ToolbarTitle
import com.norvinia.base.custom_views.KeywordChip.KeywordChipConfiguration
import com.norvinia.base.custom_views.KeywordChipConfiguration
import com.norvinia.base.custom_views.KeywordsView
import com.norvinia.base.custom_views.TextFieldView
import com.norvinia.base.custom_views.TextFieldConfiguration
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchViewModel(
    appDispatchers: AppDispatchers,
    observePopularTags: ObservePopularTags,
    private val refreshPopularTags: RefreshPopularTags,
    private val resourceProvider: StringResources,
    private val logger: ItemActionsView,
    @JvmField val playRequestEventBus: SingleLiveEvent<PlayRequest>,
    @JvmField val uuidProvider: UuidGenerator,
    private val navigationEventBus: SingleLiveEvent<ViewBase>
) : ScopedViewModel(appDispatchers) {

    /**
     * These fields are exposed as public fields without getters, so Java callers read the LiveData
     * directly.
     */
    @JvmField
    val toolbarState = MutableLiveData<ToolbarConfiguration>()
    @JvmField
    val textFieldState = MutableLiveData<TextFieldView.Configuration>()
    @JvmField
    val keywordsState = MutableLiveData<KeywordsView.Configuration>()
    @JvmField
    val focusState = MutableLiveData<Boolean>()

    init {
        // The title callback posts PlaybackStarted with the Search destination on the navigation
        // bus.
        this.toolbarState.value = ToolbarConfiguration(
            title = ToolbarTitle(
                resourceProvider.getString(R.string.search_toolbar_title),
                ToolbarTitle.TitleStyle.Big
                ),
            titleCallback = {
                navigationEventBus.value = NavigationEvent.PlaybackStarted(NavDestination.Search)
            }
        )

        this.textFieldState.value = TextFieldConfiguration(
            hint = resourceProvider.getString(R.string.search_text_field_hint),
            isSearchIcon = true,
            onTextSubmitted = {
                logger.showResult(SearchInteractionType.Search)
                it?.let {
                    // Every request carries a fresh id from generateUuid. The remaining arguments
                    // are passed positionally.
                    playRequestEventBus.value = PlayRequest(
                        PlaylistRequest.Request.Search(it),
                        false,
                        NavDestination.Search,
                        uuidProvider.generateUuid(), null, 16
                    )
                }
            },
            onFocusChanged = {
                val interactionType =
                    if (it) SearchInteractionType.Open else SearchInteractionType.Close
                logger.showResult(interactionType)
            }
        )
        // This collects for as long as the view model's scope lives. Each emission replaces
        // keywordsState entirely, and an empty tag list yields a configuration with no chips.
        launch {
            observePopularTags().collect {

                // The chip title string is fetched again on every emission, not cached.
                val title = resourceProvider.getString(R.string.search_chip_title)

                this@SearchViewModel.keywordsState.value = KeywordsView.Configuration(
                    title = title,
                    isTitleCentered = false,
                    chipConfiguration = (it as List<app.analytics.event.PopularTag>).map {
                        // Each tag becomes a chip that starts unselected and not closeable. Every
                        // chip gets its own SearchQueryHandler bound to this view model.
                        KeywordChipConfiguration(
                            title = it.name,
                            parentName = resourceProvider.getString(R.string.search_chip_title),
                            isSelected = false,
                            isCloseable = false,
                            checkedCallback = SearchQueryHandler(this@SearchViewModel)
                        )
                    }
                )
            }
        }
    }

    /**
     * Launched in the view model's scope. focusState is true before refreshPopularTags is called
     * and false once it returns.
     */
    fun refresh() = launch {
        focusState.value = true
        refreshPopularTags()
        focusState.value = false
    }


}
