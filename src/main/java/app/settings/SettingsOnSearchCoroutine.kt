package app.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsOnSearchCoroutine(
    private val viewModel: ChipSelectedLambda,
    private val searchText: String?
) {

    suspend fun invoke() {
        // Toggles the trending chip; a null flag becomes false, and a null chip stays null.
        viewModel.viewModel.trendingChip.value = viewModel.viewModel.trendingChip.value?.copy(
            isSelected = viewModel.viewModel.trendingChip.value?.isSelected?.not() ?: false
        )
        viewModel.viewModel.closeEvent.value = Unit
        val lSearchText = searchText
        val lInterestSettings = viewModel.viewModel.interestSettings
        // Null or empty text adds nothing. The add runs in its own coroutine, so the delay below
        // does not wait for it.
        if (!lSearchText.isNullOrEmpty() && lInterestSettings != null) {
            viewModel.viewModel.launch {
                SettingsOnAddCoroutine(viewModel.viewModel, lSearchText, lInterestSettings).invoke()
            }
        }
        // Wait before resetting the search state
        delay(1000L)
        // Each of these resets runs only after the delay has finished.
        viewModel.viewModel.stackSize.value = 0
        viewModel.viewModel.showSearchResults.value = false
        viewModel.viewModel.showNoResults.value = false
        viewModel.viewModel.searchEmpty.value = true
        viewModel.viewModel.searchTextField.value = viewModel.viewModel.searchTextField.value?.copy(
            text = ""
        )
    }
}
