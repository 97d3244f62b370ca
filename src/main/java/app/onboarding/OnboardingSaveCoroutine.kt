/*
 * Saves the onboarding selection. It shows a progress alert and sends the selection, the settings
 * stored on first load and the personal category name to the update call. On success it marks
 * onboarding finished, logs the selected keys and posts a play request for the personal playlist
 * with the home destination. The same alert object goes to FinishEventSender; on failure the alert
 * is dismissed before the error goes to the view model's play-request handler.
 */
package app.onboarding

import kotlinx.coroutines.launch

import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.chips.ProgressDialogView
import app.dialog.model.Alert
import app.domain.interactors.UpdateInterestSettings
import app.analytics.event.InterestSettings
import com.norvinia.mobile.R

class OnboardingSaveCoroutine(
    private val viewModel: OnboardingViewModel,
    private val selection: InterestSettings
) {

    suspend fun invoke() {
        val alertStatic = Alert(
            null, null, false, null, null, null, true,
            ProgressDialogView.ProgressDialogConfiguration(
                viewModel.resourceProvider.getString(R.string.onboarding_finish_alert_message)
            )
        )

        // Publishing the alert before the update keeps the progress dialog visible while the save
        // runs.
        viewModel.playRequestEvent.value = alertStatic

        // selectedSettings holds the settings captured on the first successful load, so the update
        // receives both the starting and the new selection.
        val onboardingData =
            viewModel.updateSettings(
                UpdateInterestSettings.Params(
                    selection,
                    viewModel.selectedSettings,
                    viewModel.getPersonalTopicsCategoryName()
                )
            )
        when (onboardingData) {
            is Result.Success -> {
                viewModel.userPreferences.setOnboardingFinished(true)
                val selectedKeys = selection.categories.flatMap { it.keys }.filter { it.selected }
                viewModel.logger.showSuggestions(selectedKeys.map { it.key })

                // The playlist title is the current query, or the default personal playlist title
                // when no query is set.
                viewModel.playRequestEventBus.value =
                    PlayRequest(
                        Playlist.Request.AsyncPersonal(
                            viewModel.currentQuery
                                ?: viewModel.resourceProvider.getString(R.string.onboarding_personal_playlist_title),
                            false,
                            FinishEventSender(
                                viewModel,
                                alertStatic
                            ),
                            viewModel.currentQuery
                        ),
                        true, NavDestination.Home,
                        viewModel.uuidProvider.generateUuid(), null, 0
                    )
            }
            else -> {
                alertStatic.dismiss()
                OnboardingViewModel.`access$onPlayRequest`(viewModel, (onboardingData as Result.Failure).error)
            }
        }
    }

    /** Starts invoke() in the onboarding view model's scope; the form the Java callers use. */
    fun launch() = viewModel.launch { invoke() }
}
