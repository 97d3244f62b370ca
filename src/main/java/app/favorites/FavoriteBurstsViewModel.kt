/*
 * Turns the favorite bursts stream into playlist rows and reacts to row events reported through
 * selectionState. One coroutine maps every emitted list to rows, all collapsed. A second coroutine
 * pairs each non-null event with the current bursts to start playback, expand one row, or delete a
 * burst with an undo snackbar. Each row's onEvent callback writes into selectionState, which is
 * how toItemState links the rows to the second coroutine. Both coroutines write
 * favoriteBurstsState, so whichever writes last decides what the list shows.
 */
package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvinia.base.custom_views.AppToolbar
import com.norvinia.mobile.R
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.navigation.BadgeSource
import app.dialog.model.SnackbarMessage
import app.base.ScopedViewModel
import app.domain.extensions.combineWithLatestOf as combineLatestWith
import app.domain.interactors.DeleteFavoriteBurst
import app.domain.interactors.FavoriteBurstUseCase
import app.domain.interactors.FavoriteBurstsUseCase
import app.analytics.event.AppDispatchers
import app.analytics.event.FavoriteBurst
import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.analytics.event.ViewBase
import app.interest.impl.UuidGenerator
import app.playlist.ui.PlaylistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.norvinia.base.custom_views.ToolbarConfiguration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.ViewExtensionsKt
import kotlin.math.floor

class FavoriteBurstsViewModel(
    appDispatchers: AppDispatchers,
    navigationStackSizeProvider: BadgeSource,
    private val uuidProvider: UuidGenerator,
    val playRequestEvents: SingleLiveEvent<PlayRequest>,
    val navigationEvents: SingleLiveEvent<ViewBase>,
    val resourceProvider: StringResources,
    val addFavoriteBurst: FavoriteBurstUseCase,
    val deleteFavoriteBurst: DeleteFavoriteBurst,
    private val observeFavoriteBursts: FavoriteBurstsUseCase
) : ScopedViewModel(appDispatchers) {

    // used to track what item was pressed with PlaylistItem.Event
    private val selectionState = MutableStateFlow<PlaylistItem.Event?>(null)

    /**
     * One-shot snackbar messages, set only after a delete has returned.
     */
    val messageEvents = SingleLiveEvent<SnackbarMessage>()

    /**
     * Rows shown in the list, written by both coroutines started in init.
     */
    val favoriteBurstsState: MutableLiveData<List<PlaylistItem>> =
        MutableLiveData()

    private fun toItemState(burst: FavoriteBurst, isExpanded: Boolean): PlaylistItem {
        // Milliseconds are floored to whole seconds and then split, so 125999 ms gives 125 s,
        // which is 2 minutes and 5 seconds passed to duration_format.
        val duration = floor(burst.duration / 1000.0).toInt()
        val minutes = duration / 60
        val seconds = duration - (minutes * 60)
        // The sign test uses the raw millisecond value, so any negative duration shows
        // duration_unknown in place of the computed minutes and seconds.
        val durationText = if (burst.duration < 0) {
            resourceProvider.getString(R.string.duration_unknown)
        }
        else {
            resourceProvider.getString(R.string.duration_format).format(minutes, seconds)
        }

        // isPlaying is always false here, and each row's onEvent pushes its event into
        // selectionState for the second coroutine in init.
        return PlaylistItem(
            id = burst.id,
            title = burst.title,
            subtitle = burst.subtitle,
            rightText = PlaylistItem.RightText.TextRightText(resourceProvider, durationText, null),
            isExpanded = isExpanded,
            isPlaying = false,
            onEvent = { event -> selectionState.value = event }
        )
    }

    // the back button is only shown when there is something to go back to
    val toolbarState: LiveData<AppToolbar.ToolbarConfiguration> = ViewExtensionsKt.mapLiveData(navigationStackSizeProvider.getBadgeCount()) { stackSize ->
        ToolbarConfiguration(
            title = AppToolbar.ToolbarTitle(
                resourceProvider.getString(R.string.favorite_bursts_title),
                AppToolbar.ToolbarTitle.TitleStyle.Medium
            ),
            navigationButton = if (stackSize > 1) AppToolbar.NavigationButton(
                AppToolbar.NavigationButton.NavigationIcon.ArrowLeft,
                BackEventAction(this)
            ) else null,
            titleCallback = FavoritesOpenAction(this)
        )
    }

    init {
        // Each emitted list replaces all rows with collapsed ones, which also clears any expansion
        // set earlier by a SwipeEvent.
        launch {
            observeFavoriteBursts()
                .map { bursts -> (bursts as List<FavoriteBurst>).map { toItemState(it, false) } }
                .collect { favoriteBurstsState.value = it }
        }

        launch {
            // filterNotNull skips the initial null, so nothing reacts until a row reports an
            // event; the transform's result is discarded, and collect only keeps the flow running.
            selectionState.filterNotNull()
                .combineLatestWith(observeFavoriteBursts() as Flow<List<FavoriteBurst>>) { state, favoriteBursts ->
                    when (state) {
                        is PlaylistItem.Event.ExpandEvent -> {
                            // An out-of-range position makes getOrNull return null, so no request
                            // is sent; otherwise the playlist holds every favorite id in list
                            // order, with the pressed burst's id passed last.
                            favoriteBursts.getOrNull(state.position)?.id?.let { burstId ->
                                playRequestEvents.value = PlayRequest(
                                    Playlist.Request.FromBurstIds(
                                        favoriteBursts.map { it.id },
                                        resourceProvider.getString(R.string.favorite_playlist_title),
                                        burstId
                                    ),
                                    true, NavDestination.FavoriteBursts,
                                    uuidProvider.generateUuid(), null, 0
                                )
                            }
                        }
                        is PlaylistItem.Event.SwipeEvent -> {
                            // Only the row at the event's position is expanded; for example,
                            // position 2 in a list of four expands the third row and collapses the
                            // other three.
                            favoriteBurstsState.value = favoriteBursts.mapIndexed { index, favoriteBurst ->
                                val isExpanded = index == state.position
                                toItemState(favoriteBurst, isExpanded)
                            }
                        }
                        is PlaylistItem.Event.DeleteEvent -> {
                            // Deletion runs in its own coroutine on the view model scope, so the
                            // combine transform returns at once, and the snackbar is set only
                            // after deleteFavoriteBurst returns.
                            this@FavoriteBurstsViewModel.launch {
                                favoriteBursts.getOrNull(state.position)?.let { favoriteBurst ->
                                    deleteFavoriteBurst(favoriteBurst.id)
                                    // The undo action re-adds the same FavoriteBurst captured
                                    // before deletion, again in a new coroutine.
                                    messageEvents.value = SnackbarMessage(
                                        resourceProvider.getString(R.string.favorite_snackbar_message),
                                        resourceProvider.getString(R.string.favorite_undo_button),
                                        0L, null, { this@FavoriteBurstsViewModel.launch { addFavoriteBurst(favoriteBurst) } }, 12
                                    )
                                }
                            }
                        }
                    }
                }
                .collect()
        }
    }

}
