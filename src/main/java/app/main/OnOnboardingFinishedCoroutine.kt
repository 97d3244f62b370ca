/*
 * Waits one second, then posts Cancel on the view model's navigation bus.
 */
package app.main

import app.analytics.event.UiEvent
import kotlinx.coroutines.delay

class OnOnboardingFinishedCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        delay(1000L)
        viewModel.navigationEventBus.value = UiEvent.Cancel.INSTANCE
    }
}
