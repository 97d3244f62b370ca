package app.settings

import kotlinx.coroutines.launch

class SettingsRefreshCoroutine(
    private val refreshOwner: LoadSettingsLambda
) {

    suspend fun invoke() {
        // Categories are replaced first, then interest settings are fetched.
        refreshOwner.viewModel.interestCategories = refreshOwner.viewModel.getPreferenceImages()
        refreshOwner.viewModel.getInterestSettings()
    }

    /** Starts invoke() in the settings view model's scope; the form the Java lambdas use. */
    fun launch() = refreshOwner.viewModel.launch { invoke() }
}
