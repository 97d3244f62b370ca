package app.player

import kotlinx.coroutines.flow.FlowCollector

class IsLoadingFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: PlayerViewModel
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // pass a false value on only while some item still shows the full show loading
        val isLoading: Boolean = !value && viewModel.burstItems.value?.any { it.isLoadingFullShow } ?: false
        // True is always dropped. A null burstItems counts as nothing loading, so false is dropped
        // too.
        if (isLoading) {
            collector.emit(value)
        }
    }
}
