/*
 * Maps each upstream boolean to copies of the view model's current burstItems, each copy carrying
 * that boolean, or to null when burstItems holds no list.
 */
package app.player

import app.player.playlist.PlaylistCardItem
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingMapCollector(
    private val collector: FlowCollector<List<PlaylistCardItem>?>,
    private val viewModel: PlayerViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(viewModel.burstItems.value?.map { item ->
            PlaylistCardItem.`copy$default`(item, null, false, null, null, null, null, null, null, null, null, null, null, value, null, 12287)
        })
    }
}
