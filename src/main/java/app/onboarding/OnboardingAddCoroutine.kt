/*
 * Adds a keyword to the personal topics category of the given settings through the view model and
 * logs it. It then stores the returned settings and rebuilds the search state from them with no
 * query.
 */
package app.onboarding

import kotlinx.coroutines.launch

import app.analytics.event.InterestSettings
import app.domain.interactors.AddPersonalInterestUseCase

class OnboardingAddCoroutine(
    private val viewModel: OnboardingViewModel,
    private val category: InterestSettings,
    private val name: String
) {

    suspend fun invoke() {
        val params = AddPersonalInterestUseCase.Params(
            category,
            viewModel.getPersonalTopicsCategoryName(),
            name
        )
        val updatedSettings = viewModel.addKeyToInterestSettings(params)
        with(viewModel.logger) {
            showItems(listOf(name), 2)
        }
        // The settings returned by the add replace the view model's copy before the search state
        // is rebuilt from them.
        viewModel.interestSettings = updatedSettings
        viewModel.searchState.value = viewModel.buildSearchState(updatedSettings, null)
    }

    /** Starts invoke() in the onboarding view model's scope; the form the Java callers use. */
    fun launch() = viewModel.launch { invoke() }
}
