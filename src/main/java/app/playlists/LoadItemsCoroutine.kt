/*
 * Fetches one playlist section and publishes the outcome through the view model's live data.
 * Fragment arguments build the request. Success posts mapped items; failure posts either an alert
 * or the raw error. Either path clears the loading flag and then emits a retry event.
 */
package app.playlists

import app.analytics.event.LayoutStyle
import app.analytics.event.Result
import app.domain.interactors.GetSection
import app.feed.vertical.Theme
import app.ui.homeConfiguration
import app.ui.toAlert

internal suspend fun loadItemsCoroutine(
    viewModel: PlaylistsViewModel,
    arguments: PlaylistListFragment.Arguments
) {
    // Posted before the request so observers can show progress; each result branch posts false
    // again.
    viewModel.isLoading.postValue(true)

    val homeConfiguration = arguments.configuration.homeConfiguration(
        resourceProvider = viewModel.resourceProvider,
        showMyInterestsForYouSettings = arguments.showMyPlaylists,
        layoutStyle = LayoutStyle.Horizontal
    )

    val params = GetSection.Params(homeConfiguration, arguments.playlistName)
    when (val result = viewModel.getSection(params)) {
        is Result.Success -> {
            val section = result.data
            viewModel.isLoading.postValue(false)
            // The first theme mode is light, the second dark
            val themeMode = viewModel.arguments.theme
            // A null theme setting passes null on to the themed mappers rather than picking a
            // default.
            val theme = if (themeMode == null) {
                null
            } else {
                when (themeMode.ordinal) {
                    0 -> Theme.Light
                    1 -> Theme.Dark
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            (viewModel.items as androidx.lifecycle.MutableLiveData<Any?>).postValue(
                if (section == null) {
                    null
                } else {
                    val mapper = viewModel.sectionItemToPlaylistItem
                    // Each section type is mapped by its own mapper
                    when (section.sectionType.ordinal) {
                        0 -> mapper.themedMapper.map(section, theme)
                        1 -> mapper.alternateThemedMapper.map(section, theme)
                        2 -> mapper.flaggedThemedMapper.map(section, false, theme)
                        3 -> mapper.plainMapper.map(section)
                        4 -> mapper.flaggedMapper.map(section, false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )
        }

        is Result.Failure -> {
            val error = result.error
            viewModel.isLoading.postValue(false)
            // Only when the arguments ask for it is the error turned into an alert; otherwise it
            // is posted unchanged on repositoryErrorEvents.
            if (viewModel.arguments.shouldHandleErrors) {
                viewModel.alertEvents.postValue(error.toAlert(viewModel.resourceProvider))
            } else {
                viewModel.repositoryErrorEvents.postValue(error)
            }
        }
    }
    // Sits outside the when, so it fires after both success and failure.
    viewModel.retryEvents.postValue(Unit)
}
