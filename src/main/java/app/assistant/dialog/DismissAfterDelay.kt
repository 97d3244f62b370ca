/*
 * Shows the given banner unless the view model is already dismissed, then dismisses it after three
 * seconds.
 */
package app.assistant.dialog

import com.norvinia.assistant_dialog.custom_views.AssistantView
import kotlinx.coroutines.delay

internal suspend fun dismissAfterDelay(viewModel: AssistantViewModel, banner: AssistantView.Configuration) {
    if (!viewModel.dismissed)
        viewModel.contentState.value = banner
    delay(3000L)
    viewModel.dismiss()
}
