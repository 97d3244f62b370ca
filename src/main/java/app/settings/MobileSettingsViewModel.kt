/*
 * Builds the mobile settings screen on top of the shared settings view model by adding the toolbar
 * and the source of the interest settings. The init block makes the toolbar's action button start
 * a save and collects an observed stream of interest settings, passing each emission to
 * showInterestSettings in the base class. getInterestSettings runs a refresh and reports failures.
 * Rendering, search, selection and saving all stay in the base class.
 */
package app.settings

import app.domain.interactors.AddPersonalInterestUseCase
import app.domain.interactors.GetPreferenceImages
import app.domain.interactors.PersonalCategoryUseCase as ObserveInterestSettings
import app.domain.interactors.RefreshInterestSettings
import app.domain.interactors.UpdateInterestSettings
import app.interest.impl.ItemActionsView
import app.analytics.event.AppDispatchers
import app.analytics.event.Result
import app.analytics.event.ViewBase
import app.ui.ViewExtensionsKt.toAlert
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.navigation.BadgeSource
import app.ui.mapper.InterestCategoryMapper
import app.ui.mapper.KeywordChipMapper
import com.norvinia.base.custom_views.AppToolbar.ToolbarConfiguration
import com.norvinia.base.custom_views.AppToolbar.ToolbarTitle
import com.norvinia.base.custom_views.ToolbarConfiguration
import com.norvinia.base.custom_views.ToolbarTitle
import app.analytics.event.InterestSettings
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class MobileSettingsViewModel(
    appDispatchers: AppDispatchers,
    navigationStackSizeProvider: BadgeSource,
    navigationEventBus: SingleLiveEvent<ViewBase>,
    resourceProvider: StringResources,
    updateInterestSettings: UpdateInterestSettings,
    addKeyToInterestSettings: AddPersonalInterestUseCase,
    toInterestCategoryToKeywordsView: InterestCategoryMapper,
    toInterestCategoryKeyToKeywordChip: KeywordChipMapper,
    getPreferenceImages: GetPreferenceImages,
    logger: ItemActionsView,
    observeInterestSettings: ObserveInterestSettings,
    refreshInterestSettings: RefreshInterestSettings,
) : SettingsViewModel(
    appDispatchers,
    navigationEventBus,
    resourceProvider,
    updateInterestSettings,
    addKeyToInterestSettings,
    toInterestCategoryToKeywordsView,
    toInterestCategoryKeyToKeywordChip,
    getPreferenceImages,
    logger,
    refreshInterestSettings
) {

    /**
     * The toolbar setup has to run in init, because the base class only creates the empty
     * MediatorLiveData and leaves toolbarEvent unset.
     */
    init {
        // Each badge count emission rebuilds the same toolbar configuration and ignores the
        // emitted value. Because this is a MediatorLiveData source, it only runs while
        // toolbarEvent has an active observer.
        toolbarEvent.addSource(navigationStackSizeProvider.badgeCount) {
            toolbarEvent.value = ToolbarConfiguration(
                toolbarTitle = ToolbarTitle(
                    title = resourceProvider.getString(R.string.settings_toolbar_title),
                    titleStyle = ToolbarTitle.TitleStyle.Big
                ),
                onActionClick = { saveInterestSettings() }
            )
        }
        // Collects settings for the personal topics category, naming it with the same string
        // resource the base class uses when saving. Each emission replaces the stored settings and
        // redraws every keyword group.
        launch {
            observeInterestSettings(
                ObserveInterestSettings.Params(
                    resourceProvider.getString(
                        R.string.settings_personal_topics_category
                    )
                )
            ).collect { interestSettings ->
                showInterestSettings(interestSettings as InterestSettings)
            }
        }
    }

    /**
     * Only failure is handled here. On success this method sets no state itself, and the loading
     * flag stays as it was.
     */
    override suspend fun getInterestSettings() {
        val result = refreshInterestSettings.invoke()
        // Any result that is not a Success is read as a Failure. Its error becomes an alert on
        // errorEvent, and the loading indicator is cleared.
        if (result !is Result.Success<*>) {
            isLoading.value = false
            errorEvent.value = toAlert((result as Result.Failure).error, resourceProvider, null, 0)
        }
    }
}
