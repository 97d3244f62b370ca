/*
 * Shows a speech dialog configuration, waits three seconds, then signals loadingEvents; cancelling
 * the job from start during the wait skips the signal.
 */
package app.search_dialog

import com.norvinia.base.custom_views.SpeechDialogView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowAndDismissCoroutine(private val viewModel: SearchViewModel, private val state: SpeechDialogView.Configuration) {
    suspend fun run() {
        viewModel.configurationEvents.value = state
        delay(3_000)
        viewModel.loadingEvents.value = Unit
    }

    /** Runs [run] in the view model's scope. */
    fun start() = viewModel.launch { run() }
}
