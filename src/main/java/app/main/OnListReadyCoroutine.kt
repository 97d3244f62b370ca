/*
 * After a 500 ms pause, clears the loading flag, then posts Close on the navigation bus.
 */
package app.main

import app.analytics.event.UiEvent
import kotlinx.coroutines.delay

class OnListReadyCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        delay(500L)
        viewModel.isLoading.value = false
        viewModel.navigationEventBus.value = UiEvent.Close.INSTANCE
    }
}
