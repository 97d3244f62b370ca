/*
 * Loads the onboarding interest data. It marks loading, stores the preference images as the
 * selected categories and requests interest settings for the personal topics category. On success
 * it publishes keyword items, special features and a search state with no query, then enables
 * continue only when enough keys are selected. On failure it passes the error to the view model's
 * play-request handler.
 */
package app.onboarding

import kotlinx.coroutines.launch

import app.analytics.event.Result
import app.domain.interactors.GetInterestSettings

class OnboardingLoadInterestCoroutine(
    private val owner: OnboardingViewModel
) {

    suspend fun invoke() {
        owner.loading.value = true
        // The preference images are fetched before the settings, so selectedCategories is set even
        // when the settings request fails.
        owner.selectedCategories = owner.getPreferenceImages.invoke()
        val interestSettingsResult = owner.getInterestSettings(
            GetInterestSettings.Params(owner.getPersonalTopicsCategoryName())
        )
        when (interestSettingsResult) {
            is Result.Success -> {
                val interestSettings = interestSettingsResult.data
                owner.interestSettings = interestSettings
                // store the initial state of selected categories on first load
                if (owner.selectedSettings == null) {
                    owner.selectedSettings = interestSettings
                }
                val keywordItems =
                    owner.buildKeywordItems(interestSettings)
                val specialFeatureItems =
                    owner.buildSpecialFeatures(interestSettings)
                val searchState = owner.buildSearchState(interestSettings, null)
                owner.loading.value = false
                owner.keywordItems.value = keywordItems
                owner.specialFeatureItems.value = specialFeatureItems
                owner.searchState.value = searchState
                // count selected keys outside the personal, Trending Now and Recommended categories
                val otherCategories = interestSettings.categories.filter {
                    !(it.name == owner.getPersonalTopicsCategoryName() ||
                            it.name == "Trending Now" ||
                            it.name == "Recommended")
                }
                val selectedCount: Int =
                    otherCategories.flatMap { it.keys }.filter { it.selected }.size
                // Example: two selected keys in one ordinary category and one in another give 3,
                // which enables continue; selected keys in the three excluded categories never
                // count.
                val enoughSelected = selectedCount >= 3
                owner.keywordCountValid.value = enoughSelected
                owner.continueEnabled.value = enoughSelected
            }
            else -> OnboardingViewModel.`access$onPlayRequest`(owner, (interestSettingsResult as Result.Failure).error)
        }
    }

    /** Starts invoke() in the onboarding view model's scope; the form the Java callers use. */
    fun launch() = owner.launch { invoke() }
}
