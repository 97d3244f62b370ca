package app.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.norvinia.base.custom_views.KeywordChip
import com.norvinia.base.custom_views.TextFieldView

class SettingsOnSearchCoroutine(
    private val viewModel: ChipSelectedLambda,
    private val searchText: String?
) {

    suspend fun invoke() {
        // Toggles the trending chip; a null flag becomes false, and a null chip stays null.
        viewModel.viewModel.trendingChip.value = viewModel.viewModel.trendingChip.value?.let { KeywordChip.KeywordChipConfiguration(it.title, it.parentName,
            viewModel.viewModel.trendingChip.value?.isSelected?.not() ?: false, it.isCloseable, it.theme, it.checkedCallback)
        }
        viewModel.viewModel.closeEvent.value = Unit
        val lSearchText = searchText
        val lInterestSettings = viewModel.viewModel.interestSettings
        // Null or blank text adds nothing. The add runs in its own coroutine, so the delay below
        // does not wait for it.
        if (!lSearchText.isNullOrBlank() && lInterestSettings != null) {
            viewModel.viewModel.launch {
                SettingsOnAddCoroutine(viewModel.viewModel, lSearchText, lInterestSettings).invoke()
            }
        }
        // Wait before resetting the search state
        delay(1000L)
        // Each of these resets runs only after the delay has finished.
        viewModel.viewModel.navigationStackSize.value = 0
        viewModel.viewModel.showSearchResults.value = false
        viewModel.viewModel.showNoResults.value = false
        viewModel.viewModel.searchEmpty.value = true
        viewModel.viewModel.searchTextField.value = viewModel.viewModel.searchTextField.value?.let { TextFieldView.Configuration("",
            it.hint, it.isSearchIcon, it.enterButton, it.onTextSubmitted, it.textChangeCallback, it.focusCallback)
        }
    }

    /** Starts invoke() in the settings view model's scope; the form the Java lambdas use. */
    fun launch() = viewModel.viewModel.launch { invoke() }
}
