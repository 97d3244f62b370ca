/*
 * Wraps a boolean flow so that collectors receive playlist card lists, which IsLoadingMapCollector
 * rebuilds from the view model on every upstream value.
 */
package app.player

import app.player.playlist.PlaylistCardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingMapFlow(private val upstream: Flow<Boolean>, private val viewModel: PlayerViewModel) :
    Flow<List<PlaylistCardItem>?> {
    override suspend fun collect(collector: FlowCollector<List<PlaylistCardItem>?>) {
        upstream.collect(IsLoadingMapCollector(collector, viewModel))
    }
}
