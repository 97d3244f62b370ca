/*
 * Adds a settings search keyword, with trailing whitespace removed, to the personal topics
 * category, shows the resulting settings and logs the keyword.
 */
package app.settings

import app.analytics.event.InterestSettings
import app.domain.interactors.AddPersonalInterestUseCase
import com.norvinia.mobile.R

class SettingsOnAddCoroutine(
    private val viewModel: SettingsViewModel,
    private val rawText: String,
    private val category: InterestSettings
) {

    suspend fun invoke() {
        // Only trailing whitespace is trimmed, so "  jazz " becomes "  jazz".
        val keyword = rawText.trimEnd()
        val params = AddPersonalInterestUseCase.Params(
            category,
            viewModel.resourceProvider.getString(R.string.settings_personal_topics_category),
            keyword
        )
        viewModel.showInterestSettings(viewModel.addKeyToInterestSettings(params))
        with(viewModel.logger) {
            showBadge(keyword, null)
            showItems(listOf(keyword), -1)
        }
    }
}
