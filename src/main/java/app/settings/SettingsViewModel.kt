/*
 * Holds one editable copy of the user's interest settings and turns it into view state for keyword
 * groups, a search field and a toolbar save action. Settings come in through showInterestSettings
 * and are stored in interestSettings. Chip callbacks flip a key through setKeywordSelected, which
 * rebuilds the settings immutably and renders them again. Search text is matched against every key
 * in every category, and each (text, had results) pair goes through a conflated channel and a 500
 * ms debounce to the logger. saveInterestSettings sends the current copy through
 * updateInterestSettings and lets only one save run at a time. Subclasses must implement
 * getInterestSettings and supply settings.
 */
package app.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.domain.interactors.AddPersonalInterestUseCase
import app.domain.interactors.GetPreferenceImages
import app.domain.interactors.RefreshInterestSettings
import app.domain.interactors.UpdateInterestSettings
import app.interest.impl.ItemActionsView
import app.analytics.event.AppDispatchers
import app.analytics.event.InterestSettings
import app.analytics.event.PreferenceImage2 as PreferenceImageViewEntity
import app.analytics.event.Result
import app.analytics.event.UiEvent
import app.analytics.event.ViewBase
import app.analytics.event.AnalyticsEvent.TopicSearchInteraction.TopicSearchInteractionType
import app.ui.ViewExtensionsKt.toAlert
import app.base.ScopedViewModel
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.dialog.model.Alert
import app.ui.mapper.InterestCategoryMapper
import app.ui.mapper.KeywordChipMapper
import com.norvinia.base.custom_views.AppToolbar.ToolbarConfiguration
import com.norvinia.base.custom_views.KeywordChip.KeywordChipConfiguration
import com.norvinia.base.custom_views.KeywordsView.Configuration as KeywordsViewConfiguration
import com.norvinia.base.custom_views.KeywordsViewConfiguration
import com.norvinia.base.custom_views.KeywordChipConfiguration
import com.norvinia.base.custom_views.TextFieldConfiguration
import app.analytics.event.InterestCategory
import app.analytics.event.InterestCategoryKey
import com.norvinia.base.custom_views.TextFieldView
import com.norvinia.base.custom_views.TextFieldView.Configuration as TextFieldConfiguration
import com.norvinia.mobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
abstract class SettingsViewModel(
    appDispatchers: AppDispatchers,
    protected val navigationEventBus: SingleLiveEvent<ViewBase>,
    val resourceProvider: StringResources,
    private val updateInterestSettings: UpdateInterestSettings,
    val addKeyToInterestSettings: AddPersonalInterestUseCase,
    private val toInterestCategoryToKeywordsView: InterestCategoryMapper,
    private val toInterestCategoryKeyToKeywordChip: KeywordChipMapper,
    val getPreferenceImages: GetPreferenceImages,
    val logger: ItemActionsView,
    protected val refreshInterestSettings: RefreshInterestSettings
) : ScopedViewModel(appDispatchers) {

    /**
     * Set to true only when a save starts. It is cleared when the save ends, when settings are
     * shown, or when a subclass reports a failure.
     */
    val isLoading = MutableLiveData<Boolean>()
    val searchTextField = MutableLiveData<TextFieldConfiguration>()
    val errorEvent = SingleLiveEvent<Alert>()
    /**
     * One configuration per category, leaving out categories whose view has no chips.
     */
    val keywordGroups = MutableLiveData<List<KeywordsViewConfiguration>>()
    /**
     * A MediatorLiveData, so subclasses can build the toolbar from other LiveData sources.
     */
    val toolbarEvent = MediatorLiveData<ToolbarConfiguration>()
    /**
     * Holds the chips matching the current search text and no group title. removeLastKeyword reads
     * it to decide what Enter selects.
     */
    val keywordsView = MutableLiveData<KeywordsViewConfiguration>()
    val showSearchResults = MutableLiveData<Boolean>()
    val searchEnabled = MutableLiveData<Boolean>()
    val searchEmpty = MutableLiveData<Boolean>()
    val hasSingleResult = MutableLiveData<Boolean>()
    val showNoResults = MutableLiveData<Boolean>()
    /**
     * A chip that offers the raw typed text, whether or not it matches any key.
     */
    val trendingChip = MutableLiveData<KeywordChipConfiguration>()
    val closeEvent = MutableLiveData<Unit>()
    val navigationStackSize = MutableLiveData<Int>()
    /**
     * Each category is matched by name to an entry here to get its image. When no entry matches,
     * the image is null.
     */
    var interestCategories = listOf<PreferenceImageViewEntity>()

    /**
     * Conflated, so only the latest (text, search had results) pair is kept for the debounced
     * collector.
     */
    private val searchTextChannel = ConflatedBroadcastChannel<Pair<String, Boolean>>()

    val searchTextFlow = searchTextChannel.asFlow()

    init {
        // When Enter is pressed, empty text is tracked as Close and other text as Search.
        // removeLastKeyword then runs, which also tracks Close. So Enter with text logs Search and
        // then Close.
        searchTextField.value = TextFieldConfiguration(
            hint = resourceProvider.getString(R.string.search_text_field_hint),
            enterButton = TextFieldView.EnterButton.Done,
            enterPressed = { text ->
                logger.trackEvent(
                    if (text.isNullOrEmpty()) TopicSearchInteractionType.Close else TopicSearchInteractionType.Search
                )
                removeLastKeyword()
            },
            textChanged = { text ->
                searchEmpty.value = text.isEmpty()
                showSearchResults.value = text.isNotEmpty()
                showNoResults.value = text.isNotEmpty()
                if (text.isNotEmpty()) {
                    // If no settings are stored yet, the flags set just above stay as they are and
                    // no chips or log pairs are produced.
                    interestSettings?.let { interestSettings ->
                        val searcheableKeys =
                            interestSettings.categories.flatMap { category ->
                                category.keys.map { Pair(category.name, it) }
                            }

                        // Matching is a case-insensitive substring test, so "ball" matches
                        // "Basketball". Each result chip calls setKeywordSelected with toggle
                        // false, so picking a search result always selects the key. Categories
                        // A{x,y} and B{z} give the candidate pairs (A,x), (A,y) and (B,z).
                        val searchResult =
                            searcheableKeys.filter { it.second.key.toLowerCase().contains(text.toLowerCase()) }.map {
                                toInterestCategoryKeyToKeywordChip.toKeywordChip(it.second, it.first, false) { groupTitle, chipTitle ->
                                    setKeywordSelected(groupTitle, chipTitle, false)
                                }
                            }
                        // True for zero or one result.
                        hasSingleResult.value = searchResult.size <= 1
                        // Sends the latest pair to the channel; the debounced collector in init
                        // consumes it.
                        searchTextChannel.offer(Pair(text, searchResult.isNotEmpty()))
                        showSearchResults.value = searchResult.isNotEmpty()
                        showNoResults.value = searchResult.isEmpty()
                        // Selecting this chip passes its group title (an empty string when null)
                        // and the typed text to ChipSelectedLambda.
                        trendingChip.value = KeywordChipConfiguration(
                            title = text,
                            subTitle = "Trending Now",
                            isSelected = false,
                            checkedCallback = { groupTitle, _ ->
                                ChipSelectedLambda(this@SettingsViewModel, text).invoke(groupTitle ?: "", text)
                            }
                        )
                        keywordsView.value = KeywordsViewConfiguration(null, chips = searchResult)
                    }
                }
            }
        )
        // Starting state: the search is empty and neither results nor the no-results message is
        // shown.
        searchEmpty.value = true
        showSearchResults.value = false
        showNoResults.value = false

        // Only a pair that stays unchanged for 500 ms reaches logger.setFavorite. Typing "f", "fo"
        // and "foo" quickly logs only ("foo", hasResults).
        launch {
            searchTextFlow
                .debounce(500.toLong())
                .collect { (searchText: String, hasResults: Boolean) ->
                    logger.setFavorite(hasResults, searchText)
                }
        }
    }

    /**
     * Null until showInterestSettings is first called. Until then, selection changes and saves do
     * nothing.
     */
    var interestSettings: InterestSettings? = null

    /**
     * Applies only when the search text is not empty. With exactly one result, that chip's
     * callback runs and the key is selected. With no results, the trending chip's callback runs
     * instead. After either case, or neither, the search is closed and Close is tracked.
     */
    fun removeLastKeyword() {
        if (searchEmpty.value != true && keywordsView.value?.chipConfiguration?.size == 1) {
            keywordsView.value?.chipConfiguration?.lastOrNull()?.let {
                it.checkedCallback(it.parentName, it.title)
            }
        } else if (searchEmpty.value != true && keywordsView.value?.chipConfiguration?.isEmpty() == true) {
            trendingChip.value?.let {
                it.checkedCallback(it.parentName, it.title)
            }
        }
        closeEvent.value = Unit
        logger.trackEvent(TopicSearchInteractionType.Close)
    }

    /**
     * Finds keys by category name and key text, and updates every match. With toggle true, a
     * selected key becomes unselected and an unselected one becomes selected. With toggle false,
     * the key always ends up selected. Each match is reported through logger.showConfirm.
     */
    fun setKeywordSelected(groupTitle: String, chipTitle: String, toggle: Boolean = true) {
        interestSettings = interestSettings?.let { settings ->
            settings.copy(
                categories = settings.categories.map { category ->
                    if (category.name == groupTitle) category.copy(keys = category.keys.map { key ->
                        if (key.key == chipTitle) {
                            // Flips the key when toggling, otherwise always selects it
                            val newSettings = when {
                                toggle && key.selected -> false
                                else -> true
                            }
                            logger.showConfirm(newSettings, chipTitle, groupTitle, -1)
                            key.copy(selected = newSettings)
                        } else key
                    }) else category
                }
            )
        }
        // Renders again so the chips show the new selection.
        interestSettings?.let {
            showInterestSettings(it)
        }
    }

    /**
     * Not null while a save is in flight. It is cleared on both outcomes.
     */
    private var saveJob: Job? = null

    /** The save in flight, if any; the fragment loads settings only after it completes. */
    val saveInterestJob: Job? get() = saveJob

    /** Playback ended: the personal topics may have changed, so the settings are fetched again. */
    fun onEvent() {
        // Runs the subclass's getInterestSettings in this view model's scope.
        launch { getInterestSettings() }
    }

    fun saveInterestSettings() {
        // A repeated tap during a save is ignored.
        if (saveJob != null) return
        // The logger is reset even when no settings are stored and nothing is saved.
        logger.reset()
        interestSettings?.let { settings ->
            isLoading.value = true
            // The request is the current settings, a null second argument, and the personal topics
            // category name.
            saveJob = launch {
                val result =
                    updateInterestSettings(
                        UpdateInterestSettings.Params(
                            settings,
                            null,
                            resourceProvider.getString(R.string.settings_personal_topics_category)
                        )
                    )

                // On success, Retry is posted on the navigation bus. On failure, the error becomes
                // an alert. Both outcomes clear the loading flag and saveJob, so a later save can
                // run.
                when (result) {
                    is Result.Success -> {
                        isLoading.value = false
                        navigationEventBus.value = UiEvent.Retry.INSTANCE
                        saveJob = null
                    }
                    else -> {
                        isLoading.value = false
                        errorEvent.value = toAlert((result as Result.Failure).error, resourceProvider, null, 0)
                        saveJob = null
                    }
                }
            }
        }
    }

    /**
     * Every call replaces the stored settings. Each category is mapped with the shared group title
     * string and a chip callback that toggles the key, and categories without chips are dropped.
     */
    fun showInterestSettings(interestSettings: InterestSettings) {
        val groupTitle = resourceProvider.getString(R.string.settings_trenidng_and_popular_name)
        this.interestSettings = interestSettings
        val keywordGroupList = interestSettings.categories.map { category ->
            toInterestCategoryToKeywordsView.toKeywordsView(
                category,
                interestCategories.find { it.name == category.name }?.imageUri,
                groupTitle
            ) { groupTitle, chipTitle ->
                setKeywordSelected(groupTitle, chipTitle)
            }
        }.filter { it.chipConfiguration.isNotEmpty() }
        isLoading.value = false
        keywordGroups.value = keywordGroupList
    }

    /**
     * Subclasses decide how settings are refreshed and how failures are reported.
     */
    abstract suspend fun getInterestSettings()
}

/** Copies of the Java interest models with some fields replaced. */
private fun InterestSettings.copy(categories: List<InterestCategory>) =
    InterestSettings(id, userId, location, sourceType, categories)

/**
 * Each copy helper carries over every other constructor field, so only keys or selected changes.
 */
private fun InterestCategory.copy(keys: List<InterestCategoryKey>) = InterestCategory(name, source, take, offer, keys)

private fun InterestCategoryKey.copy(selected: Boolean) =
    InterestCategoryKey(key, segCategory, source, sourceId, position, selected)
