/*
 * Looks up promote data for a stream. When that data carries an ad, it hands the data to the
 * result listener and returns the ad URL.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.HlsWithAdStream
import app.analytics.event.Result
import app.domain.repository.ProfileStore
import app.interest.impl.ResultListener
import javax.inject.Provider

class GetAdvertisementUrl(
  appDispatchers: AppDispatchers,
  private val userRepository: ProfileStore,
  private val promoteDataSetter: Provider<ResultListener>
) : Interactor<HlsWithAdStream, String?>(appDispatchers) {

  override suspend fun doWork(params: HlsWithAdStream): String? {
    // A non-success result or null data yields null. When only ctaData is present, the listener is
    // still notified but no URL is returned. With neither present, nothing is notified.
    return (userRepository.getUserSettings(params) as? Result.Success<app.analytics.event.PromoteData>)?.data?.let { settings ->
      when {
        settings.advertisement?.adData != null && settings.advertisement?.url != null -> {
          promoteDataSetter.get().onResult(params, settings)
          settings.advertisement?.url
        }
        settings.ctaData != null -> {
          promoteDataSetter.get().onResult(params, settings)
          null
        }
        else -> null
      }
    }
  }
}
