package app.player

import app.domain.interactors.ToggleKeyword
import app.analytics.event.EventPayload

class ChipSelectedAction(
    private val viewModel: PlayerViewModel,
    private val chipText: String,
    private val selected: Boolean,
) {
    suspend fun invoke() {
        // the chip's checked state after this click
        val wasChecked = !selected
        // The chip state is updated and the selection logged only when a configuration exists; the
        // keyword toggle below runs regardless.
        viewModel.keywordsState.value?.let { keywordsView ->
            viewModel.keywordsState.value = keywordsView.run {
                val configuration = chipConfiguration.map {
                    // Matches on the raw keyword, case-sensitive, and every chip with that text
                    // flips.
                    if (it.old == chipText) {
                        it.copy(isChecked = wasChecked)
                    }else{
                        it
                    }
                }
                copy(chipConfiguration = configuration)
            }
            viewModel.burstPlayer.observePlaylist().value?.let { playlist ->
                viewModel.currentBurst()?.let { chipSelectedBurst ->
                    viewModel.logger.logChipSelected(
                        data = EventPayload(chipSelectedBurst, playlist,
                            viewModel.burstPlayer.state.value.isPlaying, viewModel.burstPlayer.position,viewModel.burstPlayer.title,viewModel.burstPlayer.duration),
                        isChecked = wasChecked,
                        chipText = chipText
                    )
                }
            }
        }
        // Passes the pre-click state, while the log above carries the inverted one.
        viewModel.toggleKeyword(ToggleKeyword.ToggleKeywordParams(chipText, selected))
    }
}
