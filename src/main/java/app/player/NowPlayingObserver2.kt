/*
 * Keeps the keyword chips in viewModel.keywordsState in step with playback. Media items from the
 * player are matched by burst id to a burst in the current playlist. That burst's keywords are
 * combined with the selected-keyword stream to build the chips. invoke suspends for as long as
 * that combined flow runs.
 */
package app.player

import app.analytics.event.Burst
import app.playback.PlaybackController
import com.norvinia.base.custom_views.KeywordChip
import com.norvinia.base.custom_views.KeywordsView
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

class NowPlayingObserver2(
    private val viewModel: PlayerViewModel
) {
    suspend fun invoke() {
        val playback: Flow<PlaybackController.QueueItem.MediaItem> =
            viewModel.burstPlayer.observeItems().filterIsInstance<PlaybackController.QueueItem.MediaItem>()
        // resolve the playlist burst that belongs to the playing media item
        val burst: Flow<Burst> =
            playback.mapNotNull {
                // The playlist is read at each emission, and an item is dropped when its burst id
                // is not in the playlist or there is no playlist.
                viewModel.burstPlayer.observePlaylist().value?.bursts?.find { steBurst ->
                    steBurst.id == it.burst.id
                }
            }
        val flowOfKeywords: Flow<List<KeywordChip.ChipConfiguration>> =
            burst.combineWithSelectedKeywords(viewModel.observeSelectedKeywords(), viewModel = viewModel)
        flowOfKeywords.collect {
            // Each emission replaces the whole configuration, including chip states set elsewhere,
            // and an empty chip list gets an empty title.
            viewModel.keywordsState.value = KeywordsView.Configuration(title = if (it.isNotEmpty()) {
                viewModel.resourceProvider.getString(
                    R.string.player_keywords_title)
            } else {
                ""
                                   }, connection = null, chipConfiguration = it)
        }
    }
}

/**
 * combine waits for one value from each flow and then re-emits on every update with the latest of
 * both. For example, keyword "late night" with selected {"LATE NIGHT"} gives the chip text "Late
 * Night", checked, because matching ignores case.
 */
fun Flow<Burst>.combineWithSelectedKeywords(
    flow: Flow<Set<String>>,
    viewModel: PlayerViewModel
): Flow<List<KeywordChip.ChipConfiguration>> =
    combine(flow) { burst, keywords ->
        burst.keywords.map { keyword ->
            KeywordChip.ChipConfiguration(
                new = keyword.split(" ").joinToString(" ") { it.capitalize() },
                old = keyword,
                isChecked = keywords.map { it.toLowerCase() }.contains(keyword.toLowerCase()),
                closeClicked = null,
                chipClicked = ReloadAction(viewModel, keyword, keywords.map { it.toLowerCase() }.contains(keyword.toLowerCase()))
            )
        }
    }
