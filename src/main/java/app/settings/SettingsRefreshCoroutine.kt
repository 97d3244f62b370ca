package app.settings

class SettingsRefreshCoroutine(
    private val refreshOwner: LoadSettingsLambda
) {

    suspend fun invoke() {
        // Categories are replaced first, then interest settings are fetched.
        refreshOwner.viewModel.interestCategories = refreshOwner.viewModel.getPreferenceImages()
        refreshOwner.viewModel.getInterestSettings()
    }
}
