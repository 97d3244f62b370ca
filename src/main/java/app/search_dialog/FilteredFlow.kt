/*
 * A Flow that passes on, in order, only the upstream playback states whose playRequest equals the
 * given request; every collection collects upstream anew and drops the others.
 */
package app.search_dialog

import app.analytics.event.PlayRequest
import app.dialog.model.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<PlaybackState>, private val request: PlayRequest) :
    Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        return upstream.collect { state ->
            if (state.playRequest == request) collector.emit(state)
        }
    }
}
