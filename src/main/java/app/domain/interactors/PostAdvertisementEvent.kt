/*
 * Reports an advertisement event. It records the reporting data on the profile store and builds an
 * AdvertisementEvent from the ad's data and the reporting fields. It then wraps that event with
 * the current playback state in an ad player-event entry and passes the entry to the player event
 * reporter.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.Advertisement
import app.analytics.event.AdvertisementEvent
import app.analytics.event.AppDispatchers
import app.analytics.event.Burst
import app.analytics.event.Playlist
import app.analytics.event.ReportingData
import app.analytics.event.Result
import app.domain.repository.ProfileStore

class PostAdvertisementEvent(
  appDispatchers: AppDispatchers,
  private val userRepository: ProfileStore,
  private val postPlayerEvent: PlayerEventReporter
) : Interactor<PostAdvertisementEvent.Params, Result<Unit>?>(appDispatchers) {

  override suspend fun doWork(params: Params): Result<Unit>? {
    // This runs before the ad-data check, so the reporting data is stored even when null is
    // returned.
    userRepository.addUser(params.reportingData)

    // Without ad data nothing is reported, and the result is null rather than a Result.
    val advertisementData = params.advertisement.adData ?: return null
    val advertisementEvent = AdvertisementEvent(
      id = advertisementData.id,
      client = advertisementData.provider,
      assetUrl = advertisementData.audioURL,
      assetSize = advertisementData.duration.toString(),
      assetType = params.advertisement.type,
      url = advertisementData.pixelURL,
      clickUrl = params.advertisement.url,
      itemId = params.reportingData.text,
      idx = params.reportingData.position,
      cardPosition = params.reportingData.url
    )

    val item = PlayerEventReporter.PlayerEventItem.AdEventEntry(
      advertisementEvent,
      params.currentPlayBackPosition,
      params.currentPlaylist,
      params.currentBurst,
      params.isPlaying,
      params.currentMediaUrl,
      params.currentMediaDuration
    )

    // The reporter's Result is returned unchanged.
    return postPlayerEvent.invoke(item)
  }

  data class Params(
    val advertisement: Advertisement,
    val reportingData: ReportingData,
    val currentPlayBackPosition: Long,
    val currentPlaylist: Playlist,
    val currentBurst: Burst,
    val isPlaying: Boolean,
    val currentMediaUrl: String?,
    val currentMediaDuration: Long?
  )
}
