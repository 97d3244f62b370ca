package app.onboarding

import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Request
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
        // A non-cancelable progress alert covers the save. On success the same instance goes to
        // FinishEventSender; on failure it is dismissed here.
        val alertStatic = Alert(
            cancelable = false,
            progressIndicator = true,
            progressDialogConfiguration = ProgressDialogView.ProgressDialogConfiguration(
                message = viewModel.resourceProvider.getString(R.string.onboarding_finish_alert_message)
            )
        )

        viewModel.playRequestEvent.value = alertStatic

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
                // Onboarding is marked finished only after the update succeeds.
                viewModel.userPreferences.setOnboardingFinished(true)
                // Counts selected keys from every category, including the personal one.
                val selectedKeys = selection.categories.flatMap { it.keys }.filter { it.selected }
                viewModel.logger.logSelectedKeys(selectedKeys.map { it.key })

                viewModel.playRequestEventBus.value =
                    PlayRequest(
                        Request.Async.Personal(
                            query = viewModel.currentQuery
                                ?: viewModel.resourceProvider.getString(R.string.onboarding_personal_playlist_title),
                            false,
                            finishEventSender = FinishEventSender(
                                viewModel,
                                alertStatic
                            ),
                            phrase = viewModel.currentQuery
                        ),
                        destination = NavDestination.Home,
                        requestId = viewModel.uuidProvider.generate()
                    )
            }
            is Result.Failure -> {
                // The alert is dismissed before the error is handled.
                alertStatic.dismiss()
                viewModel.handleError(onboardingData.error)
            }
        }
    }
}
