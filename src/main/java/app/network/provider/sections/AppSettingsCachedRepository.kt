/*
 * Loads app settings from the network and caches them for the synchronous getters. loadItems maps
 * the API response into AppSettings through RetrofitRunner and, only on success, writes image URIs
 * and share texts to the settings store and the preference images to the SectionHolder. The
 * getters read those stores back, so they reflect the last successful load.
 */
package app.network.provider.sections

import app.domain.repository.*
import app.network.api.*
import app.analytics.event.AppSettings
import app.analytics.event.ImageSource
import app.domain.extensions.suspending
import kotlin.coroutines.Continuation
import app.analytics.event.PreferenceImage2
import app.analytics.event.Result
import app.analytics.event.ShareTexts
import app.data.retrofit.RetrofitRunner
import app.domain.repository.ItemStore
import app.interest.api.SettingsStore
import app.network.api.SettingsService
import app.settings.mapping.SettingsResponseMapper

class AppSettingsCachedRepository(private val retrofitRunner: RetrofitRunner,
                                  private val norviniaApi: SettingsService,
                                  private val appSettingsResponseToAppSettings: SettingsResponseMapper,
                                  private val preferenceImageCache: SectionHolder,
                                  private val userPreferences: SettingsStore) : ItemStore {

    /**
     * This continuation-style entry point simply delegates to the suspend overload below.
     */
    override fun loadItems(continuation: Continuation<in Result<AppSettings>>): Any? = continuation.suspending { loadItems() }

    /**
     * Both overloads would otherwise compile to the same JVM signature, loadItems(Continuation),
     * so the suspend one needs a different JVM name.
     */
    @JvmName("loadItemsSuspend")
    suspend fun loadItems(): Result<AppSettings> {
        val result = retrofitRunner.executeForResponseWithDefaults(appSettingsResponseToAppSettings) {
            norviniaApi.fetchAppSettings()
        }

        // A failed result is returned as it is and leaves every cached value unchanged.
        if (result is Result.Success) {
            with(result.data) {
                // toSet drops repeats, so a URI listed twice is stored once, and getSections later
                // returns it as a list.
                userPreferences.setImageUris(imageUris.toSet())
                userPreferences.setBurstShareText(shareTexts.burst)
                userPreferences.setPlaylistShareText(shareTexts.playlist)
                // The preference images go to the SectionHolder rather than the settings store,
                // and getFilters reads them back from there.
                preferenceImageCache.sections = preferenceImages
            }
        }

        return result
    }

    override fun getSections(): List<ImageSource.Remote> {
        return userPreferences.getImageUris().toList()
    }

    override fun getFilters(): List<PreferenceImage2>? {
        return preferenceImageCache.sections
    }

    /**
     * The ShareTexts is rebuilt on each call from the two stored strings instead of being kept as
     * one object.
     */
    override fun getConfig(): ShareTexts {
        return ShareTexts(
                userPreferences.getBurstShareText(),
                userPreferences.getPlaylistShareText()
        )
    }
}
