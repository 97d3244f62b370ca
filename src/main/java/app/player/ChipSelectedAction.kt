/*
 * Handles a click on a keyword chip: it flips the checked flag of the matching chip in the view
 * model's keyword state, logs the selection with the current playback details, and then asks the
 * view model to toggle the keyword.
 */
package app.player

import app.domain.interactors.ToggleKeyword
import app.analytics.event.AnalyticsEvent.UserEvent.EventPayload

class ChipSelectedAction(
    private val viewModel: PlayerViewModel,
    private val chipText: String,
    private val selected: Boolean,
) {
    suspend fun invoke() {
        // the chip's checked state after this click
        val wasChecked = !selected
        // With no keyword state, both the chip update and the log are skipped, but the toggle at
        // the end still runs.
        viewModel.keywordsState.value?.let { keywordsView ->
            viewModel.keywordsState.value = keywordsView.run {
                val configuration = chipConfiguration.map {
                    // Chips are matched on parentName, so every chip with that name is rebuilt and
                    // the rest are kept as they are.
                    if (it.parentName == chipText) {
                        com.norvinia.base.custom_views.KeywordChip.KeywordChipConfiguration(it.title, it.parentName, wasChecked, it.isCloseable, it.theme, it.checkedCallback)
                    }else{
                        it
                    }
                }
                copy(chipConfiguration = configuration)
            }
            viewModel.burstPlayer.observePlaylist().value?.let { playlist ->
                viewModel.currentBurst()?.let { chipSelectedBurst ->
                    viewModel.logger.logChipSelected(
                        EventPayload(chipSelectedBurst, playlist,
                            viewModel.burstPlayer.state.value.isPlaying, viewModel.burstPlayer.position,viewModel.burstPlayer.title,viewModel.burstPlayer.duration),
                        wasChecked,
                        chipText
                    )
                }
            }
        }
        // Passes selected, which is the state before the click, not the flipped value.
        viewModel.toggleKeyword(ToggleKeyword.Params(chipText, selected))
    }
}
