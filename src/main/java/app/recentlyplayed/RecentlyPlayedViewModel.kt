/*
 * Drives a recently played list screen. One coroutine turns each emission of the listened-burst
 * stream into collapsed PlaylistItem rows for burstItems. A second pairs row events with a burst
 * list to start playback, expand a swiped row, or delete an entry. Rows built by toUiModel send
 * their events into burstEvents, which is how taps and swipes reach that second coroutine. A
 * deletion posts a snackbar whose action re-adds the removed burst, and the toolbar shows a back
 * arrow only when the badge count exceeds one.
 */
package app.recentlyplayed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.event.AppDispatchers
import app.analytics.event.ListenedBurst
import app.analytics.event.NavDestination
import app.analytics.event.ViewBase as NavigationEvent
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.base.ScopedViewModel
import app.dialog.model.SnackbarMessage
import app.domain.interactors.AddListenedBurst
import app.domain.interactors.DeleteListenedBurst
import app.domain.interactors.GetListenedBurstUseCase
import app.interest.impl.UuidGenerator
import app.navigation.BadgeSource
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.playlist.ui.PlaylistItem
import app.ui.mapLiveData
import app.domain.extensions.combineWithLatestOf
import com.norvinia.base.custom_views.ToolbarConfiguration
import com.norvinia.base.custom_views.AppToolbar
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.floor

class RecentlyPlayedViewModel(
    appDispatchers: AppDispatchers,
    navigationStackSizeProvider: BadgeSource,
    private val uuidProvider: UuidGenerator,
    val playRequestEventBus: SingleLiveEvent<PlayRequest>,
    val navigationEventBus: SingleLiveEvent<NavigationEvent>,
    val resourceProvider: StringResources,
    private val addListenedBurst: AddListenedBurst,
    private val deleteListenedBurst: DeleteListenedBurst,
    private val observeRecentlyPlayed: GetListenedBurstUseCase
) : ScopedViewModel(appDispatchers) {

    /**
     * Starts as null, and filterNotNull skips that value. Because a StateFlow drops a value equal
     * to its current one, an event reaches the collector only when it differs by equality from the
     * previous event.
     */
    private val burstEvents = MutableStateFlow<PlaylistItem.Event?>(null)

    val snackbarEvents = SingleLiveEvent<SnackbarMessage>()
    val burstItems = MutableLiveData<List<PlaylistItem>>()

    val toolbarState: LiveData<AppToolbar.ToolbarConfiguration> =
        mapLiveData(navigationStackSizeProvider.getBadgeCount()) { stackSize ->
            ToolbarConfiguration(
                title = AppToolbar.ToolbarTitle(
                    resourceProvider.getString(R.string.recently_bursts_title),
                    AppToolbar.ToolbarTitle.TitleStyle.Medium
                ),
                navigationButton = if (stackSize > 1) {
                    // Shown only for a count above one, so a count of 2 gives the arrow and a
                    // count of 1 gives null.
                    AppToolbar.NavigationButton(
                        AppToolbar.NavigationButton.NavigationIcon.ArrowLeft,
                        RecentlyPlayedEmptyActionHandler(this)
                    )
                } else {
                    null
                },
                titleCallback = FavoriteBurstsClickHandler(this)
            )
        }

    init {
        // Each emission replaces the whole list with every row collapsed, which also clears any
        // row a swipe had expanded.
        launch {
            observeRecentlyPlayed()
                .map { bursts -> (bursts as List<ListenedBurst>).map { toUiModel(it, false) } }
                .collect { burstItems.value = it }
        }

        launch {
            // Event positions index into the burst list paired with each event, so they must match
            // the order that list arrives in.
            burstEvents.filterNotNull().combineWithLatestOf(observeRecentlyPlayed() as Flow<List<ListenedBurst>>) { event, listenedBursts ->
                when (event) {
                    is PlaylistItem.Event.ExpandEvent -> {
                        // A position outside the list yields null here, so no play request is
                        // sent.
                        listenedBursts.getOrNull(event.position)?.id?.let { initialBurstId ->
                            val burstIds = listenedBursts.map(ListenedBurst::id)

                            // The playlist holds every burst id in list order and starts at the
                            // tapped one; tapping position 2 of [a, b, c] requests [a, b, c]
                            // starting at c.
                            playRequestEventBus.value =
                                PlayRequest(
                                    Playlist.Request.FromBurstIds(
                                        burstIds,
                                        resourceProvider.getString(R.string.recently_playlist_title),
                                        initialBurstId
                                    ),
                                    true, NavDestination.RecentlyPlayed,
                                    uuidProvider.generateUuid(), null, 0
                                )
                        }
                    }
                    is PlaylistItem.Event.SwipeEvent -> {
                        // Only the swiped position is built as expanded; swiping position 1 of
                        // three rows yields false, true, false.
                        burstItems.value =
                            listenedBursts.mapIndexed { index, burst ->
                                val isActive = index == event.position
                                toUiModel(burst, isActive)
                            }
                    }
                    is PlaylistItem.Event.DeleteEvent -> onItemDeleted(listenedBursts, event.position)
                }
            }.collect()
        }
    }

    private fun onItemDeleted(bursts: List<ListenedBurst>, position: Int) {
        launch {
            // An out-of-range position ends the coroutine before any delete or snackbar.
            val removedBurst = bursts.getOrNull(position) ?: return@launch
            deleteListenedBurst(removedBurst.id)
            // Posted only after the delete call returns; the undo action keeps removedBurst and
            // passes it back to add.
            snackbarEvents.value = SnackbarMessage(
                resourceProvider.getString(R.string.recently_snackbar_message),
                resourceProvider.getString(R.string.recently_undo_button),
                0L, null, { add(removedBurst) }, 12
            )
        }
    }

    private fun add(listenedBurst: ListenedBurst) {
        launch { addListenedBurst(listenedBurst) }
    }

    fun toUiModel(burst: ListenedBurst, active: Boolean): PlaylistItem {
        val id = burst.id; val title = burst.title; val author = burst.subtitle; val duration = burst.duration

        // The duration is taken as milliseconds and floored to whole seconds; 125700 gives 125,
        // then 2 minutes and 5 seconds.
        val durationTotal = floor(duration.div(1000.0)).toInt()
        val minutes = durationTotal / 60
        val seconds = durationTotal - (minutes * 60)

        // A negative duration shows the unknown text instead of a formatted time.
        val durationText =
            if (duration < 0) resourceProvider.getString(R.string.duration_unknown)
            else
                String.format(
                    resourceProvider.getString(R.string.duration_format),
                    minutes,
                    seconds
                )

        // Every row is built with isPlaying false, and onEvent writes the row's events into
        // burstEvents.
        return PlaylistItem(
            id = id,
            title = title,
            subtitle = author,
            rightText = PlaylistItem.RightText.TextRightText(
                resourceProvider,
                durationText,
                null
            ),
            isExpanded = active,
            isPlaying = false,
            onEvent = { burstEvents.value = it }
        )
    }
}
