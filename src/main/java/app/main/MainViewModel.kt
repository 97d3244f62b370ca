/*
 * Coordinates the main screen's startup and playback requests and reports results to the UI
 * through LiveData and SingleLiveEvent fields. On creation it starts three refreshes, offers a
 * location permission prompt once, consumes a stored referrer as a deep link, and observes
 * requests from the play request handler. handleDeepLink turns a URL into a Playlist.Request and
 * passes it to onPlayRequest. onPlayRequest closes the screen if the request is already playing,
 * holds back personal requests until onboarding is finished, and opens a dialog for searches. Any
 * other request starts playback, and activePlayback tracks the job so duplicates are skipped and
 * the previous job is cancelled.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import app.analytics.event.AppDispatchers
import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.analytics.event.Result
import app.analytics.event.UiEvent
import app.analytics.event.ViewBase
import app.base.ScopedViewModel
import app.campaign.model.DeepLink
import app.campaign.model.GetPlaylistJob
import app.dialog.model.Alert
import app.domain.interactors.AddPlayHistoryItem
import app.domain.interactors.GetPlaylistUseCase
import app.domain.interactors.RefreshAppSettings
import app.domain.interactors.RefreshInterestSettings
import app.domain.interactors.RefreshLocationInteractor
import app.domain.interactors.RefreshUserPersonal
import app.assistant.dialog.AssistantDialogFragment
import app.interest.api.SettingsStore
import app.interest.impl.ItemActionsView
import app.interest.impl.UuidGenerator
import app.playback.AppPermission
import app.playback.PermissionChecker
import app.playback.PermissionRequest2
import app.playback.PlayRequestHandler
import app.playback.StringResources
import app.playback.SingleLiveEvent
import app.search_dialog.SearchDialogFragment
import app.ui.isUserPersonalUrl
import com.norvinia.mobile.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MainViewModel(
  appDispatchers: AppDispatchers,
  val userPreferences: SettingsStore,
  @JvmField val logger: ItemActionsView,
  val deepLinkHandler: DeepLinkMapper,
  val uuidProvider: UuidGenerator,
  @JvmField val resourceProvider: StringResources,
  @JvmField val navigationEventBus: SingleLiveEvent<ViewBase>,
  val permissionUtil: PermissionChecker,
  val refreshUserPersonal: RefreshUserPersonal,
  val refreshLocation: RefreshLocationInteractor,
  val refreshAppSettings: RefreshAppSettings,
  val refreshInterestSettings: RefreshInterestSettings,
  val currentPlaylist: GetPlaylistUseCase,
  @JvmField val addPlayHistoryItem: AddPlayHistoryItem,
  private val playRequestHandler: PlayRequestHandler
) : ScopedViewModel(appDispatchers) {

  /**
   * Holds the request and job of the latest playback started by onPlayRequest; null until the
   * first playback starts.
   */
  private var activePlayback: GetPlaylistJob? = null

  @JvmField val playbackStates = SingleLiveEvent<Alert>()
  @JvmField val isLoading = MutableLiveData<Boolean>()
  /**
   * Carries the one-time location permission prompt posted from init.
   */
  @JvmField val dialogRequests = SingleLiveEvent<PermissionRequest2>()

  @JvmField val detailsEvents = SingleLiveEvent<SearchDialogFragment.Arguments>()
  @JvmField val pendingEvents = SingleLiveEvent<AssistantDialogFragment.Arguments>()

  init {
    // The three refreshes run in separate coroutines in this view model's scope; init does not
    // wait for them.
    launch { refreshLocation() }
    launch { refreshAppSettings() }
    launch { refreshInterestSettings() }

    // The flag is set before posting, so the prompt is offered only once even if the user never
    // answers it.
    if (!userPreferences.isAskedAboutPermission()) {
      userPreferences.setAskedAboutPermission(true)
      dialogRequests.postValue(
        PermissionRequest2(
          AppPermission.Location, true,
          AllowPermissionAction(this),
          DenyPermissionAction(this), null, 0
        )
      )
      logger.dismiss()
    }

    // The referrer is cleared before it is handled, so it is consumed only once; a value that does
    // not parse as an HTTP URL is dropped.
    userPreferences.getReferrer()?.also {
      userPreferences.setReferrer(null)
      it.toHttpUrlOrNull()?.also { url -> handleDeepLink(DeepLink(url)) }
    }

    // Every request emitted by the handler goes to ObserveLoadingState, and collection lasts as
    // long as this view model's scope.
    playRequestHandler.requests.onEach { ObserveLoadingState(this, null).invoke(it, Continuation(EmptyCoroutineContext) {}) }.launchIn(this)
  }

  fun handleDeepLink(deepLink: DeepLink) {
    val url = deepLink.url
    val displayName = resourceProvider.getString(R.string.main_playlist_name)
    // Candidates are tried in a fixed order: path segments ug, source, account, playlist, station,
    // show and burst, then query parameters p and stationId; the first non-null result wins.
    // Station and show values must be integers, so a non-numeric station value falls through to
    // the later checks.
    val request =
      deepLinkHandler.pathAfterSegment(url, "ug")?.let { Playlist.Request.UserGenerated(it, null, 0) }
        ?: deepLinkHandler.pathAfterSegment(url, "source")?.let { Playlist.Request.Source(it, null, 0) }
        ?: deepLinkHandler.pathAfterSegment(url, "account")?.let { Playlist.Request.Account(it, null, 0) }
        ?: deepLinkHandler.pathAfterSegment(url, "playlist")?.run(deepLinkHandler::createCategory)
        ?: deepLinkHandler.pathAfterSegment(url, "station")?.toIntOrNull()
          ?.run(Playlist.Request::SourceId)
        ?: deepLinkHandler.pathAfterSegment(url, "show")?.toIntOrNull()
          ?.run(Playlist.Request::ShowId)
        ?: deepLinkHandler.pathAfterSegment(url, "burst")?.run {
          // pid is optional; if it is missing or not a number, perspectiveId is null.
          val perspectiveId = url.queryParameter("pid")?.toIntOrNull()
          Playlist.Request.FromBurstId(this, displayName, perspectiveId)
        }
        ?: url.queryParameter("p")?.run(deepLinkHandler::createCategory)
        ?: url.queryParameter("stationId")?.toIntOrNull()?.run(Playlist.Request::SourceId)
    // A URL that matches none of the patterns produces no request and is ignored.
    if (request != null) {
      onPlayRequest(
        PlayRequest(
          request, true,
          NavDestination.Home, uuidProvider.generateUuid(),
          null, 0
        )
      )
    }
  }

  fun onPlayRequest(playRequest: PlayRequest) {
    launch {
      val request = playRequest.request
      // A null or non-Success result makes isCurrentItem false. Url requests match by url and
      // Media requests by mediaId. Search and VoiceSearch never match, so repeating them always
      // runs again. Every other type matches by equals, and a match also needs at least one burst
      // in the current playlist.
      @Suppress("UNCHECKED_CAST") val result = currentPlaylist() as Result<Playlist>?
      val isCurrentItem = result is Result.Success &&
        when (val currentRequest = result.data.request) {
          is Playlist.Request.Url ->
            (request as? Playlist.Request.Url)?.url == currentRequest.url
          is Playlist.Request.Media ->
            (request as? Playlist.Request.Media)?.mediaId == currentRequest.mediaId
          is Playlist.Request.Search -> false
          is Playlist.Request.VoiceSearch -> false
          else -> currentRequest == request
        } && result.data.bursts.isNotEmpty()
      when {
        // The branches are checked in order, so a request that is already current closes the
        // screen before the personal and search checks run.
        isCurrentItem -> navigationEventBus.postValue(UiEvent.Close.INSTANCE)
        // Personal requests are not played while isOnboardingFinished() is false; only a RequestedItem event
        // is posted.
        when (request) {
          is Playlist.Request.Url -> request.isUserPersonalUrl
          is Playlist.Request.Media -> request.mediaName == "Personalized List"
          else -> request is Playlist.Request.AsyncPersonal
        } && !userPreferences.isOnboardingFinished() ->
          navigationEventBus.postValue(UiEvent.RequestedItem(request.title))
        // A search opens the search dialog instead of starting playback.
        request is Playlist.Request.Search -> detailsEvents.postValue(
          SearchDialogFragment.Arguments(
            request.query,
            playRequest.from
          )
        )
        else -> {
          val currentPlaybackRequest = activePlayback?.request
          // A load-more AsyncPersonal request that follows a non-load-more AsyncPersonal request
          // counts as a duplicate of it.
          val isLoadMorePersonalRequest =
            currentPlaybackRequest is Playlist.Request.AsyncPersonal &&
              request is Playlist.Request.AsyncPersonal &&
              !currentPlaybackRequest.isLoadMore &&
              request.isLoadMore
          if (currentPlaybackRequest == request || isLoadMorePersonalRequest) {
            // Only a job that is still running blocks a duplicate; once it has finished or been
            // cancelled, the same request starts again.
            if (activePlayback?.job?.isActive == true) {
              return@launch
            }
          }
          // The previous job is cancelled before the new one starts, so only the newest playback
          // job is tracked.
          activePlayback?.job?.cancel()
          val job = playRequestHandler.handle(playRequest)
          activePlayback = GetPlaylistJob(
            job, request
          )
        }
      }
    }
  }
}
